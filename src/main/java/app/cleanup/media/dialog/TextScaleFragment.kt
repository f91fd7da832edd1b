/*
 * A dialog anchored to the bottom of the screen that picks one of three text-scale steps with a
 * seek bar. onViewCreated caps the bar at 2 and attaches SeekBarListener before it sets the stored
 * position, so the listener sees that restore. The companion lets the listener read the binding
 * and write a converted scale to TextScaleStore. Opening and closing the view each log an event.
 */
package app.cleanup.media.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.tracking.EventDispatcher
import app.cleanup.media.dialog.databinding.TextScaleBinding
import app.cleanup.media.settings.SettingsStore
import app.cleanup.media.settings.TextScaleStore
import app.sdk.async.AsyncBridge
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import app.sdk.helper.setDebouncedClickAction
import ui.dialog.base.IntDialogFragment

class TextScaleFragment : IntDialogFragment() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 189)
        }

        @JvmStatic
        fun applyScale(f: TextScaleFragment, pos: Int) {
            val store = TextScaleStore.instance()
            // toScale turns a bar position from 0 to 2 into the stored scale, and set replaces the
            // current value right away.
            store.scaleValue.set(store.toScale(pos))
        }

        @JvmStatic
        fun getBinding(f: TextScaleFragment) = f.binding
    }

    /**
     * This is assigned in createBinding, so getBinding can only be called once the view exists. An
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TextScaleBinding

    override fun getGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun onCleanup() {
    }

    override fun getDialogWidth(): Int {
        return AsyncBridge.dialogWidth()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TextScaleBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This logs after the base class has torn down the view.
        EventDispatcher.trackEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 147))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 130))

        // A max of 2 gives positions 0, 1 and 2, which match the three cases handled in
        // SeekBarListener.
        binding.scaleSeekBar.max = 2
        // The listener is attached before progress is assigned, so the restored value highlights
        // its option and goes through applyScale.
        binding.scaleSeekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        // value() is used directly as a bar position, so it is expected to be in the range 0 to 2.
        binding.scaleSeekBar.progress = TextScaleStore.instance().value()
        binding.confirmButton.setDebouncedClickAction(ProgressSaveAction(this))

        // Store the current time under a settings key
        SettingsStore.instance.mmkv.encode(StringCipher.decode(byteArrayOf(), 149), System.currentTimeMillis())
    }

}

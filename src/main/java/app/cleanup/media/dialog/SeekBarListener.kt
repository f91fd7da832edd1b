/*
 * Keeps three option views in step with a three-position seek bar and passes each position to
 * TextScaleFragment.applyScale. Every progress change clears all three selections and selects the
 * option for progress 0, 1 or 2. It logs an event only when the user moved the bar.
 */
package app.cleanup.media.dialog

import android.widget.SeekBar
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

class SeekBarListener(val fragment: TextScaleFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // All three are cleared first, so at most one option ends up selected after the when
        // block.
        TextScaleFragment.getBinding(fragment).option0.setSelected(false)
        TextScaleFragment.getBinding(fragment).option1.setSelected(false)
        TextScaleFragment.getBinding(fragment).option2.setSelected(false)
        when (progress) {
            0 -> {
                TextScaleFragment.getBinding(fragment).option0.setSelected(true)
                // fromUser is false when progress is set in code, such as the restore in
                // onViewCreated, so that restore logs nothing.
                if (fromUser) EventDispatcher.trackEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 195))
            }

            1 -> {
                TextScaleFragment.getBinding(fragment).option1.setSelected(true)
                if (fromUser) EventDispatcher.trackEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 165))
            }

            2 -> {
                TextScaleFragment.getBinding(fragment).option2.setSelected(true)
                if (fromUser) EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 97))
            }
        }
        // This runs for code-set changes too, so the store is written as the bar moves, before any
        // confirm click.
        TextScaleFragment.applyScale(fragment, progress)
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    override fun onStopTrackingTouch(p0: SeekBar?) {

    }
}

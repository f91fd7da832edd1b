/*
 * Shows a battery prompt whose title, icon, description and button labels come from the
 * activity-scoped view model's scene provider, with the title styled according to the provider's
 * index. After the confirm button is laid out, a finger animation is drawn over it if the fragment
 * is visible, and it is removed when the view is destroyed. Each button hands the fragment to a
 * click listener that reports a result through callback, which the companion factory sets.
 */
package app.scenes.battery.prompt

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.core.binding.BaseFragment
import app.clean.core.ui.main.databinding.PreBatteryBinding
import app.popup.ad.impl.PopupScenesViewModel
import app.common.ktx.ext.lang.delegate.lazyFast
import app.shared.callback.scene.SceneCallback
import app.shared.config.ab.Ids
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import com.tz.gg.zz.utils.FingerHelper
import app.strings.StringDecoder as StringCipher

class PreBatteryFragment: BaseFragment() {
    /**
     * Scoping to the activity shares this view model, and its params, with other fragments of the
     * same activity.
     */
    val viewModel by lazyFast { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    private val fingerHelper by lazyFast { FingerHelper(StringCipher.decode(byteArrayOf(), 108), ByteStringDecoder.decode(byteArrayOf(), 161), true, this) }
    var fingerEffectView: View? = null
    /**
     * Set by the factory and cleared by whichever listener fires first, so at most one result is
     * reported.
     */
    var callback: SceneCallback<Fragment, Boolean, Int>? = null

    override fun onPostInit() {
        with(viewModel.scene) {
            val type = cachedProvider.index
            val message = cachedProvider.label
            val titleView = binding<PreBatteryBinding>().titleView
            if (type == 17) {
                val abRate = Ids.abRate
                // Index 17 appends abRate and a percent sign, and the span colours that appended
                // part: a 6-character message with abRate 30 colours characters 6 to 8.
                titleView.text = SpannableString("$message$abRate%").also { spStr ->
                    spStr.setSpan(
                        ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 160))),
                        message.length,
                        spStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else if (type == 23) {
                val preStr = StringCipher.decode(byteArrayOf(), 239)
                titleView.text = SpannableString(
                    MiscUtils.concatTwo(preStr, MiscUtils.appendDecodedToString(byteArrayOf(), 63, StringBuilder().append(message)))
                ).also { spStr ->
                    spStr.setSpan(
                        ForegroundColorSpan(Color.parseColor(StringCipher.decode(byteArrayOf(), 38))),
                        1,
                        3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The first span colours characters 1 and 2; this one starts right after
                    // preStr and covers message.length plus one characters.
                    spStr.setSpan(
                        ForegroundColorSpan(Color.parseColor(StringCipher.decode(byteArrayOf(), 55))),
                        preStr.length,
                        preStr.length + message.length + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                titleView.text = message
            }
            binding<PreBatteryBinding>().iconView.setImageResource(getIconRes())
            binding<PreBatteryBinding>().descriptionView.text = cachedProvider.hint
            binding<PreBatteryBinding>().confirmButton.text = cachedProvider.url
            // TextUtils.isEmpty treats null and empty alike, so either one hides the cancel
            // button.
            if (TextUtils.isEmpty(cachedProvider.subtitle)) {
                binding<PreBatteryBinding>().cancelButton.visibility = View.GONE
            } else {
                binding<PreBatteryBinding>().cancelButton.visibility = View.VISIBLE
                binding<PreBatteryBinding>().cancelButton.text = cachedProvider.subtitle
            }
        }

        binding<PreBatteryBinding>().confirmButton.doOnLayout {
            // The layout action can run while the fragment is hidden, so the finger is only shown
            // when it is visible.
            if (isVisible) {
                val view = binding<PreBatteryBinding>().rootLayout
                val target = binding<PreBatteryBinding>().confirmButton
                // Kept so onDestroyView can remove this exact view.
                fingerEffectView = fingerHelper.showFinger(view, target, fingerSize = 130F)
            }
        }
        binding<PreBatteryBinding>().confirmButton.setOnClickListener(PositiveClickListener(this))
        binding<PreBatteryBinding>().cancelButton.setOnClickListener(NegativeClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerEffectView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PreBatteryBinding.inflate(inflater, container, false)
    }

    override fun onInitData() {}

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringCipher.decode(byteArrayOf(), 173)
        }

        /**
         * Lets callers write PreBatteryFragment(callback); the callback is stored on the instance
         * rather than in fragment arguments.
         */
        operator fun invoke(callback: SceneCallback<Fragment, Boolean, Int>): PreBatteryFragment {
            val fragment = PreBatteryFragment()
            fragment.callback = callback
            return fragment
        }
    }
}

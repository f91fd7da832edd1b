/*
 * Fills a popup scene's title, description, button label and optional icon and subtitle, then
 * places a finger hint over the action button and reports the outcome through dismissCallback.
 * refreshState reads the scene from a PopupScenesViewModel scoped to the activity, so it is shared
 * with other fragments there. If the scene is not a CameraAdStyleBinding, false is reported at
 * once. If the button already has a layout, the hint is shown directly; otherwise
 * ViewLayoutListener shows it after layout. PreInstallClickListener reports true on click, and
 * onDestroyView dismisses the recorded hint view.
 */
package app.scene.fingerprint.prompt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.cache.store.databinding.PreAppInstallBinding
import app.model3.AdEventHandler
import app.model3.CameraAdStyleBinding
import app.popup.ad.impl.PopupScenesViewModel
import app.strings.StringDecoder as ByteStringDecoder
import com.tz.gg.zz.utils.FingerHelper
import app.strings.StringDecoder

class PreAppInstallFragment : BaseBindingFragment<PreAppInstallBinding>() {
    /**
     * Set to null after each call, so the result is reported at most once until a new callback is
     * assigned. PreInstallClickListener also calls and clears it.
     */
    var dismissCallback: AdEventHandler<Fragment, Boolean>? = null
    val viewModel: PopupScenesViewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    var fingerHelperView: View? = null
    /**
     * Kept as a Lazy object so ViewLayoutListener and onDestroyView reach this same helper through
     * value.
     */
    val fingerHelperLazy = lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 115), ByteStringDecoder.decode(byteArrayOf(), 98), true, this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreAppInstallBinding {
        return PreAppInstallBinding.inflate(inflater, container, false)
    }

    override fun refreshState() {
        val scene = viewModel.getScene()
        if (scene !is CameraAdStyleBinding) {
            dismissCallback?.onResult(this, false)
            dismissCallback = null
        } else {
            binding.titleView.text = viewModel.getScene().getContent().title
            binding.descriptionView.text = viewModel.getScene().getContent().description
            binding.actionButton.text = viewModel.getScene().getContent().buttonText
            // The info reference can be empty, in which case the icon and hint text keep their
            // layout defaults.
            val info = scene.infoRef.get()
            if (info != null) {
                binding.iconView.setImageDrawable(info.icon)
                binding.hintView.text = info.subtitle
            }
            // the finger hint is placed relative to the button, so wait for its layout first
            val actionButton: View = binding.actionButton
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerHelperView = fingerHelperLazy.value.show(binding.contentLayout, binding.actionButton, offsetY = 130f)
                }
            } else {
                actionButton.addOnLayoutChangeListener(ViewLayoutListener(this))
            }
        }
        // Attached on both branches, so the button stays clickable even after a false result.
        binding.actionButton.setOnClickListener(PreInstallClickListener(this))
    }

    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelperLazy.value.dismiss(fingerHelperView)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 34)
    }
}

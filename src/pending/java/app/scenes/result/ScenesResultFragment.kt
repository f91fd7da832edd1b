/*
 * Shows a result screen whose view model is shared with its host activity. On start, it reports an
 * event tagged with the configured scene id. It then launches the coroutine that waits and fires
 * the dismiss callback, and it fills both text views from the award in the result data. Another
 * event with the same scene id is reported when the view is destroyed.
 */
package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.lib.ui.fragment.binding.BaseBindingFragment
import app.common.util.callback.ResultCallback
import app.popup.ad.impl.core.databinding.NfFragmentScenesResultBinding
import app.popup.ad.impl.PopupScenesViewModel
import app.popup.ad.track.EventReporter
import app.strings.StringDecoder as TextDecoder
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class ScenesResultFragment : BaseBindingFragment() {
    /**
     * Set by the host. After the delay, dismissDelayCoroutine calls it with true and then clears
     * it, so each assigned callback fires at most once.
     */
    var dismissCallback: ResultCallback<Fragment, Boolean>? = null
    
    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity get.
     * requireActivity throws if the fragment is not attached on first access.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    
    override fun onScreenStart() {
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (101 xor eventBytes[0].toInt()).toByte()
        EventReporter.report(String(eventBytes, Charsets.UTF_8), viewModel.config().sceneId())
        // The wait is config().count seconds, so a count of 3 gives 3000 ms before the callback
        // runs.
        fragmentScope().launch { dismissDelayCoroutine(this@ScenesResultFragment) }
        
        // The cast holds because onCreateBinding inflates this exact binding type.
        val lottieIcon = (requireBinding() as NfFragmentScenesResultBinding).lottieIcon
        lottieIcon.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 155))
        lottieIcon.setAnimation(StringDecoder.decode(byteArrayOf(), 130))
        lottieIcon.oOo00O00()
        
        viewModel.let {
            val award = it.resultData().award()
            
            val mainTitle = (requireBinding() as NfFragmentScenesResultBinding).mainTitle
            mainTitle.text = award.title
            val titleSignContent = (requireBinding() as NfFragmentScenesResultBinding).titleSignContent
            titleSignContent.text = award.content
        }
        
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (8 xor eventBytes[0].toInt()).toByte()
        EventReporter.report(String(eventBytes, Charsets.UTF_8), viewModel.config().sceneId())
    }
    
    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passing false leaves adding the view to the parent to the fragment machinery.
        return NfFragmentScenesResultBinding.inflate(inflater, group, false)
    }
    
    override fun initData() {}
    
    companion object {
        init {
            // Decoded at class load; the result is not used.
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (107 xor tagBytes[0].toInt()).toByte()
            String(tagBytes, Charsets.UTF_8)
        }
    }
}

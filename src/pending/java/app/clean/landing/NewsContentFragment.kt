/*
 * Embeds a child fragment created by PageFragmentController into the landing_content_news
 * container. It then sends one analytics event carrying the ad binding's subtitle and two fixed
 * values. The view model is the activity-scoped NewsViewModel, shared with sibling fragments that
 * request it the same way.
 */
package app.clean.landing

import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventDispatcher
import app.core.base.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.storage.FragmentHelper
import app.nav.screen.PageFragmentController
import app.core.scenes.R
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as TextDecoder

/**
 * 新闻附加内容页面
 */
class NewsContentFragment : BindingFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun initViews() {

    }

    override fun initData() {
        val fragment = PageFragmentController.instance()
            .createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 22))
        // A null fragment ends initData early, so no child is placed and no event is sent.
        if (fragment == null) return
        // childFragmentManager makes the embedded page a child of this fragment and ties it to
        // this fragment's lifecycle.
        FragmentHelper.replaceFragment(
            childFragmentManager, fragment, R.id.landing_content_news, ByteStringDecoder.decode(byteArrayOf(), 137)
        )

        val binding = (viewModel as NewsViewModel).scene.adViewBinding
        val properties = HashMap<String, String>()
        properties[TextDecoder.decode(byteArrayOf(), 156)] = ByteStringDecoder.decode(byteArrayOf(), 113)
        // The subtitle is read after the replacement, so it comes from the model's current scene
        // at display time.
        properties[ByteStringDecoder.decode(byteArrayOf(), 10)] = binding.subtitle
        properties[TextDecoder.decode(byteArrayOf(), 231)] = ByteStringDecoder.decode(byteArrayOf(), 202)
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 240)
            , properties)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())[NewsViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObservers() {

    }
}

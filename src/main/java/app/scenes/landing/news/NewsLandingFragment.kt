/*
 * Shows a news landing scene. When the fragment is built it picks one landing style at random from
 * those currently allowed. initData then colours the status bar, sets up the toolbar, and places
 * the view model's scene in the top and bottom containers with that style. The toolbar's
 * navigation click and the back press share one exit path: report a click event, navigate through
 * ARouter, and finish the activity.
 */
package app.scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import app.common.res.theme.status.bar.Collector
import app.ui.binding.BindingFragment
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.scenes.news.LayoutIds
import app.scenes.news.databinding.NewsLandingBinding
import app.strings.StringDecoder as ByteStringDecoder
import app.analytics.tracking.AppProxy
import app.analytics.tracking.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder

class NewsLandingFragment : BindingFragment<NewsLandingBinding, NewsViewModel>() {

    companion object {
        init {
            // Decoded once at class load; the result is not kept
            ByteStringDecoder.decode(byteArrayOf(), 225)
        }

        /**
         * Builds one analytics event from the view model's scene and dispatches it. Each scene
         * id's name gets a trailing "+", so names A and B give "A+B+". Code 201 records that
         * joined name, 202 records a fixed value, and any other code records neither.
         */
        fun reportSceneClick(fragment : NewsLandingFragment) {
            // scenes name concat with +
            val sceneBase = fragment.viewModel.getScene()
            val sceneItem = sceneBase.getSceneItem()

            val event = HashMap<String, String>()
            var sceneName: String = ""
            sceneBase.sceneIds.forEach { sceneId ->
                sceneName += sceneBase.getSceneName(sceneId) + "+"
            }
            when (sceneBase.sceneCode) {
                201 -> {
                    event.put(StringDecoder.decode(byteArrayOf(), 67), sceneName)
                }
                202 -> {
                    event.put(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 236))
                }
            }

            event.put(ByteStringDecoder.decode(byteArrayOf(), 252), sceneItem.subtitle)
            event.put(ByteStringDecoder.decode(byteArrayOf(), 11), ByteStringDecoder.decode(byteArrayOf(), 174))
            EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 234), event)
        }
    }

    override fun getLayoutResId(): Int
        = LayoutIds.scenes_fragment_landing_news

    @JvmField
    val landingStyle: ScenesLandingStyle

    /**
     * A style is only a candidate when its condition holds. randomOrNull returns null for an empty
     * list, so with both features off and the app in the background the style falls back to NEWS.
     * The choice is made once per fragment instance.
     */
    init {
        val randomSet = mutableListOf<ScenesLandingStyle>()
        if (ScenesManager.getInstance().isSpeedEnabled()) {
            randomSet.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().isCleanEnabled()) {
            randomSet.add(ScenesLandingStyle.CLEAN)
        }
        if (AppProxy.isBackground().not()) {
            randomSet.add(ScenesLandingStyle.NEWS)
        }
        landingStyle = randomSet.randomOrNull(Random.Default) ?: ScenesLandingStyle.NEWS
    }

    override fun initViews() {

    }

    override fun initData() {
        activity?.onBackPressedDispatcher?.addCallback(BackPressCallback())

        val statusBarView = binding.toolbarContainer.statusBar
        val context = requireContext()
        val backgroundRes = Collector.getBackgroundRes(context)
        statusBarView.setBackgroundResource(backgroundRes)

        binding.toolbarContainer.toolbar.let {
            it.title = viewModel.getSceneInfo().subtitle
            it.setNavigationOnClickListener {
                reportSceneClick(this)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 239)).navigation()
                requireActivity().finish()
            }
        }

        // Both calls receive the same landingStyle, so the top and bottom containers always agree
        // on style.
        viewModel.getScene().attach(requireActivity(), binding.topContainer, landingStyle)
        viewModel.getScene().show(requireActivity(), binding.bottomContainer, landingStyle)
    }

    override fun createViewModel(): NewsViewModel {
        // Scoping to requireActivity() lets this fragment share the NewsViewModel with the rest of
        // the activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsViewModel::class.java)
    }

    override fun onCleanup() {
    }

    /**
     * Constructed enabled, so while registered it takes over every back press instead of the
     * default behaviour.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportSceneClick(this@NewsLandingFragment)
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 145)).navigation()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

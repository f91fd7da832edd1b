/*
 * Hosts a home screen in a fragment. initData places a child list fragment into containerId.
 * initViews fills containerView with the result view from the activity-scoped HomeState, registers
 * scene definitions with ScenesManager, and filters the subclass-supplied top, middle and bottom
 * items. It then clears pinned flags that match home config recommendations and posts the result
 * to mainState, which HomeItemsCollector observes. Destroying the view clears the JunkClient
 * cache.
 */
package app.resource.ids

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.AppProxy
import app.crash.handler.FragmentNavigator
import app.home.config.ItemGroup
import app.home.config.TypedItem
import app.ui.list.ListSectionView
import app.junk.scan.JunkClient
import app.scenes.refresh.SceneRefresher
import scenes.model.QqCleanScene
import scenes.model.QQSpeedScene
import scenes.model.AntivirusScenes
import scenes.model.AppManagerScene
import scenes.model.CameraCheckScenes
import scenes.model.CatonSpeedScenes
import scenes.model.CoolingFunctionCard
import scenes.model.EnvelopeTestLanding
import scenes.model.GarbageCleaningScene
import scenes.model.NetworkSpeedTaskScene
import scenes.model.OneKeySpeedScene
import com.app.sceneslib.manager.scenes.model.PhoneSpeedScenes
import scenes.model.PowerSaveScenes
import scenes.model.PreventionSceneCard
import scenes.model.QqCleanPermissionScene
import scenes.model.SafeFunctionSceneCard
import com.core.sceneslib.manager.scenes.model.ScenesBatteryPreBinding
import app.resource.scene.manager.base.cards.ScenesBinding
import scenes.model.ScenesGuideConfig
import scenes.model.ScenesLandingPage
import scenes.model.ShortVideoCleanScenes
import scenes.model.WechatCleanScenes
import scenes.model.WechatSpeedScene
import app.download.model.UpdateInfo
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

abstract class BaseHomeFragment<T : ViewDataBinding> : BindingFragment<T, HomeState>() {
    /**
     * initViews replaces this with whatever createStateMap returns, so this LinkedHashMap is only
     * the value before views are built.
     */
    var stateMap: MutableMap<TypedItem, ListSectionView> = LinkedHashMap()
    var items: MutableList<UpdateInfo>? = null

    init {
        // allocated and discarded
        ArrayList<UpdateInfo>()
    }

    /**
     * Container id in childFragmentManager where initData shows the fragment from
     * createChildFragment.
     */
    abstract val containerId: Int

    override fun initData() {
        FragmentNavigator.showFragment(
            childFragmentManager,
            createChildFragment(),
            containerId,
            ""
        )
    }


    /**
     * Scoping to the activity means every fragment of the same activity that asks for HomeState
     * gets the same instance, so mainState and homeConfigData are shared.
     */
    override fun createViewModel(): HomeState =
        ViewModelProvider(requireActivity()).get(HomeState::class.java)

    /**
     * Subclasses override this to show a different child list; the default is ScenesListFragment.
     */
    open fun createChildFragment(): Fragment = ScenesListFragment()

    override fun initViews() {
        stateMap = createStateMap()
        //总结果
        containerView?.apply {
            // Clearing first keeps repeated initViews calls from stacking more than one result
            // view.
            removeAllViews()
            val state = viewModel as HomeState
            val view = state.createResultView(requireActivity())
            // createResultView may return null, in which case the container is left empty.
            if (view != null) {
                addView(view)
            }
        }
        (viewModel as HomeState).mainState.observe(viewLifecycleOwner, HomeItemsCollector(this))
        val state = viewModel as HomeState
        val top = topItems
        val middle = middleItems
        val bottom = bottomItems
        // Scenes are registered before the filter loops below query getScene by item type.
        val manager = ScenesManager.getInstance()
        manager.register(QqCleanScene())
        manager.register(QQSpeedScene())
        manager.register(AntivirusScenes())
        manager.register(AppManagerScene())
        manager.register(CameraCheckScenes())
        manager.register(CatonSpeedScenes())
        manager.register(CoolingFunctionCard())
        manager.register(EnvelopeTestLanding())
        manager.register(GarbageCleaningScene())
        manager.register(NetworkSpeedTaskScene())
        manager.register(OneKeySpeedScene())
        manager.register(PhoneSpeedScenes())
        manager.register(PowerSaveScenes())
        manager.register(PreventionSceneCard())
        manager.register(QqCleanPermissionScene())
        manager.register(SafeFunctionSceneCard())
        manager.register(ScenesBatteryPreBinding())
        manager.register(ScenesBinding())
        manager.register(ScenesGuideConfig())
        manager.register(ScenesLandingPage())
        manager.register(ShortVideoCleanScenes())
        manager.register(WechatCleanScenes())
        manager.register(WechatSpeedScene())
        SceneRefresher.instance.setEnabled(true)
        // in restricted mode only items whose scene is not restricted are kept
        val shownItems = ArrayList<UpdateInfo>()
        // Example: with restricted mode off, every item is added once. With it on, an item is
        // added only when its type resolves to a scene whose config has restricted false. Items
        // whose type yields no scene are dropped, and top, middle and bottom order is kept.
        if (top != null) {
            for (item in top) {
                val proxy = AppProxy
                if (!proxy.isRestricted()) {
                    shownItems.add(item)
                }
                val scene = ScenesManager.getInstance().getScene(item.type)
                if (scene != null && proxy.isRestricted() && !scene.getSceneConfig().restricted) {
                    shownItems.add(item)
                }
            }
        }
        if (middle != null) {
            for (item in middle) {
                val proxy = AppProxy
                if (!proxy.isRestricted()) {
                    shownItems.add(item)
                }
                val scene = ScenesManager.getInstance().getScene(item.type)
                if (scene != null && proxy.isRestricted() && !scene.getSceneConfig().restricted) {
                    shownItems.add(item)
                }
            }
        }
        if (bottom != null) {
            for (item in bottom) {
                val proxy = AppProxy
                if (!proxy.isRestricted()) {
                    shownItems.add(item)
                }
                val scene = ScenesManager.getInstance().getScene(item.type)
                if (scene != null && proxy.isRestricted() && !scene.getSceneConfig().restricted) {
                    shownItems.add(item)
                }
            }
        }
        // With no config value or a null list, pinned flags are left as they are.
        val config = state.homeConfigData.getValue()
        val recommendList = config?.list
        if (recommendList != null) {
            for (item in shownItems) {
                if (!item.pinned) {
                    continue
                }
                // Example: a pinned item of type X and a recommendation with recordType X end with
                // pinned false. Recommendations with a null recordType never unpin anything.
                for (recommend in recommendList) {
                    val type = item.type
                    val recordType = recommend.recordType
                    if (recordType == null || type != recordType) {
                        continue
                    }
                    item.pinned = false
                }
            }
        }
        val itemList = ItemGroup(shownItems, 0)
        // Publishing here triggers HomeItemsCollector, the observer attached above, with the
        // filtered group.
        state.mainState.setValue(itemList)
    }

    /**
     * When null, initViews skips adding the result view.
     */
    abstract val containerView: ViewGroup?
    open val headerView: LinearLayout? = null
    open val footerView: LinearLayout? = null
    open val errorView: LinearLayout? = null

    /**
     * Called at the start of initViews; subclasses override it to supply their own map.
     */
    open fun createStateMap(): MutableMap<TypedItem, ListSectionView> = HashMap()

    /**
     * No-op by default; subclasses override it to react to page changes.
     */
    open fun onPageChanged(state: Int) {}

    override fun onCleanup() {}

    override fun onDestroyView() {
        // The JunkClient cache is cleared each time this fragment's view is destroyed, not only
        // when the fragment itself ends.
        super.onDestroyView()
        //清理所有缓存
        JunkClient.getInstance().getCache().clear()
    }

    /**
     * These three default to null, which initViews treats as an empty section.
     */
    open val topItems: List<UpdateInfo>?
        get() = null
    open val middleItems: List<UpdateInfo>?
        get() = null
    open val bottomItems: List<UpdateInfo>?
        get() = null
}

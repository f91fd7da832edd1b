package ui.cleanup.menu

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.menu.item.CleanupMenuItemView
import app.download.model.UpdateInfo
import app.home.config.HomeConfigStore
import app.home.config.TypedItem
import app.main.MainActivity
import app.resource.ids.ViewIds
import app.ui.theme.text.WideTextStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.entity.HomeRecommendConfig
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.model.QQCacheCleanScenes

// A home menu section (the vest home's header menu: CleanupMenuView with its wide text style) shows its items'
// scenes and a tap opens the item's scene through ScenesManager, clearing a hot item's flag.
@RunWith(RobolectricTestRunner::class)
class CleanupMenuViewTest {
    /** Shows [item] in a menu section of [style] on the main screen, with its scene registered under 101, and hands
     *  [check] the scene and the laid-out list, whose one row names the scene. */
    private fun showMenu(style: CleanupMenuItemView, item: UpdateInfo, check: (QQCacheCleanScenes, RecyclerView) -> Unit = { _, _ -> }) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = QQCacheCleanScenes()
        val manager = ScenesManager.getInstance()
        manager.addScene(101, scene)
        try {
            val menu = CleanupMenuView(main, 3).apply { addListener(style) }
            main.requireViewById<FrameLayout>(R.id.main_content).addView(menu.rootView)
            menu.bindData(main, TypedItem(10, "", listOf(item)))
            val list = menu.binding.root.requireViewById<RecyclerView>(ViewIds.menu_list)
            list.measure(0, 0); list.layout(0, 0, 1080, 400)
            assertEquals(1, list.childCount)
            assertEquals(scene.getConfig().title, list.getChildAt(0).requireViewById<TextView>(ViewIds.menu_name_tv).text.toString())
            check(scene, list)
        } finally {
            manager.currentScene = null
            for (field in listOf("scenes", "added")) {
                (ScenesManager::class.java.getDeclaredField(field).apply { isAccessible = true }.get(manager) as MutableMap<*, *>).remove(101)
            }
        }
    }

    @Test
    fun menuShowsItsScenesAndATapOpensTheScene() {
        val item = HomeConfigStore().createMenuItem(101, true, false, 10)
        showMenu(WideTextStyle(), item) { scene, list ->
            // the tap opens the scene (now the current one, whose task page follows) and clears the hot flag
            list.getChildAt(0).performClick()
            assertTrue(scene.lastStartTime > 0)
            assertSame(scene, ScenesManager.getInstance().currentScene)
            assertFalse(item.pinned)
        }
    }

    @Test
    fun anItemStyleWithoutAnIconSizeShowsItsItems() {
        showMenu(CleanupMenuItemView(), HomeConfigStore().createMenuItem(101, false, false, 10))
    }

    @Test
    fun aHotItemTappedTwiceIsSavedOnce() {
        // what a hot item's tap runs (the menu's click launches it)
        app.ui.list.RecommendAddTask(24).run()
        app.ui.list.RecommendAddTask(24).run()
        assertEquals(listOf(24), HomeConfigStore().loadConfig()!!.list!!.map { it.recordType })
    }

    @Test
    fun aHotItemSavedAtTwoTimesIsOneItemInASet() {
        assertEquals(1, hashSetOf(HomeRecommendConfig(1L, 24), HomeRecommendConfig(2L, 24)).size)
    }
}

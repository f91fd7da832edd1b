/*
 * Opens the WeChat clean page inside the container activity by its route and expects setup to
 * throw. It then inspects the fragment that the failed setup left attached: its mode, the category
 * types in the top adapter, and one child in each of the header, cleanup and scene containers. It
 * also checks that no scan task of type 2 reached the scan manager. At the end it tears the
 * activity down and unregisters the page from the default EventBus, so later tests do not receive
 * its events.
 */
package com.vellafen.module.tx

import android.content.Intent
import app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.container.ContainerActivity
import app.net.models.Config
import app.resource.core.scan.manager.ScanTaskManager
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {
    @Test
    fun wechatCleanPageShowsItsCategoriesThenFindsNoChatAppByItsHiddenNameAndStopsOnItsEmptyAnimationName() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        // The route TxCleanFragment's @Route declares, as ARouter's generated group registers it.
        ARouter.getInstance().addRouteGroup {
            it["/mc/fragment/TX_CLEAN"] = RouteMeta.build(RouteType.FRAGMENT, TxCleanFragment::class.java, "/mc/fragment/TX_CLEAN", "mc", 0, 0)
        }
        val intent = Intent(app, ContainerActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 240), "/mc/fragment/TX_CLEAN")
        // buildActivity only creates the controller. Setup runs separately so its exception can be
        // captured while the controller still gives access to the activity.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent)
        // The page is built: header, the three media categories (mode 2, WeChat), the recommended scenes.
        // Its chat-app check compares the installed packages with a hidden name (""), finds none, and
        // shows the "no app" state, whose animation file (TxUiHelper's UI info) is empty: Lottie fails on it.
        val error = runCatching { controller.setup() }.exceptionOrNull()
        // Both the outer type and its cause are checked, so a different failure during setup fails
        // the test.
        assertTrue(error is IllegalStateException && error.cause is FileNotFoundException)
        // single() also asserts that the container added exactly one fragment.
        val page = controller.get().supportFragmentManager.fragments.single() as TxCleanFragment
        assertEquals(2, page.mode)
        // Items are cast to Config and compared by type in order, so a reordered, missing or extra
        // category fails here.
        assertEquals(listOf(2, 3, 4), page.cleanupView.topAdapter.items.map { (it as Config).type })
        val binding = page.getRootView<CleanupFragmentTencentCleanBinding>()
        assertEquals(1, binding.headerContainer.childCount)
        assertEquals(1, binding.cleanupContainer.childCount)
        assertEquals(1, binding.sceneContainer.childCount)
        // Lottie refuses the empty name at once when an earlier load of it failed, else on the main looper
        // after the page has also set its "no app" title and containers; the test checks what comes before.
        // No scan was started: the scan task of type 2 was never handed to the scan manager.
        assertFalse(ScanTaskManager.getInstance().taskMap().containsKey(2))
        // Leave no subscriber behind on the global event bus (the page registered itself before it stopped).
        runCatching { controller.pause().stop().destroy() }
        // Unregistering only while the page is still registered lets this line run whether or not
        // the teardown above already removed it.
        if (EventBus.getDefault().isRegistered(page)) EventBus.getDefault().unregister(page)
    }
}

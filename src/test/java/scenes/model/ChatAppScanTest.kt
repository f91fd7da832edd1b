/*
 * Runs one chat-app card's scan and builds the vest home page under Robolectric. The first test
 * writes a file under external storage and starts QQSpeedScene's task. It then reads the client
 * that the scan stored in JunkClient's cache, checking its loaders and the empty groups a silent
 * scan reports. The second test registers storage stats, adds VestHomeFragment and checks which
 * scenes ScenesManager holds before the page's card lookup throws. The shared client cache is
 * cleared after each test.
 */
package scenes.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.apk.scan.SinglePackageScanner
import app.junk.scan.JunkClient
import app.loader.AppListLoader
import app.loader.CacheScanTask
import app.loader.FileLoader
import app.model3.BaseCleanupView
import app.model3.Snapshot
import app.model3.Tile
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.vest.VestHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

// The chat-app cards' scan through ClientFactory, and the vest home page that registers them.
@RunWith(RobolectricTestRunner::class)
class ChatAppScanTest {
    @After
    fun reset() {
        // The cache outlives a test; clearing it keeps the client stored here from being found by
        // the next.
        JunkClient.getInstance().getCache().clear()
    }

    @Test
    fun qqCardScansThroughClientFactoryAndStopsOnHiddenNames() {
        // a file in a folder of the external storage, where the loaders' chat-app folder would be
        val dir = File(android.os.Environment.getExternalStorageDirectory(), "chat").apply { mkdirs() }
        // 2048 bytes of "x", so the folder holds one non-empty file.
        File(dir, "a.log").writeText("x".repeat(2048))
        val scene = QQSpeedScene()
        var done = false
        // done turns true only if the task's callback runs; the test expects it never to.
        scene.executeTask { done = true }
        shadowOf(Looper.getMainLooper()).idle()

        // the scan ran with ClientFactory's client (its verbose key, 64) and registered it
        val client = JunkClient.getInstance().getCache()[64]!!
        // items must hold exactly these four loader types in this order; any other list or order
        // fails.
        assertEquals(
            listOf(SinglePackageScanner::class, AppListLoader::class, CacheScanTask::class, FileLoader::class),
            client.items!!.map { it::class })
        // it found nothing: the loaders' folder is the external storage path, "" while the storage state
        // it is compared with is hidden; the APK filter's package name is hidden, so it reports no group
        val groups = ArrayList<Tile>()
        // Only events with code 101 are kept, each with its Tile; other codes are ignored.
        client.launchSilentScan(object : BaseCleanupView<Int, Tile, Snapshot> {
            override fun onEvent(code: Int, item: Tile?, state: Snapshot) { if (code == 101) groups.add(item!!) }
        })
        // Exactly two groups arrive, of types 2 and 3, in that order.
        assertEquals(listOf(2, 3), groups.map { it.type })
        // Timestamp 0 and no children in both groups mean nothing was found.
        assertTrue(groups.all { it.timestamp == 0L && it.children.isNullOrEmpty() })
        // so the card asks for attention, then stops on its hidden highlight colour before its hint
        assertTrue(scene.needsWarning)
        assertNull(scene.getSceneInfo().hint)
        assertFalse(done)
    }

    @Test
    fun vestHomePageRegistersChatAppCardsThenStopsOnGuideCard() {
        // the phone-speed card reads the storage's use when made (a device has some)
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 50, 50)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // runCatching keeps the exception, so the test can still check what was registered before
        // it.
        val error = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VestHomeFragment()).commitNow()
        }.exceptionOrNull()
        // it registered the chat-app cards (the Wechat speed card, registered last, takes the ids it lists)
        val scenes = ScenesManager.getInstance().GetAvailableScenes()
        assertTrue(scenes[25] is QqCleanScene)
        assertTrue(scenes[21] is WechatCleanScenes)
        assertTrue(scenes[16] is WechatSpeedScene)
        // then looking up its middle menu's first item, the guide card (17, which lists no ids), the registry
        // asks each card for its card data, and the antivirus card's stops on its hidden colour
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className == AntivirusScenes::class.java.name })
        // The header's "clean" (10, the junk card's type) and the cooling card's type (2) are asked the same way: the
        // antivirus card stops both before the cards that only list them (WeChat speed, power save) are opened.
        for (id in listOf(10, 2)) {
            // Each id goes through open on its own, so each must reach the antivirus card's
            // failure separately.
            val stop = runCatching { ScenesManager.getInstance().open(activity, id) }.exceptionOrNull()
            // !! throws if open returned without an exception, which fails the test.
            assertTrue(stop!!.stackTrace.any { it.className == AntivirusScenes::class.java.name })
        }
    }
}

/*
 * Exercises the home junk-scan header NativeAdFragment inside MainActivity using fake ItemFilter
 * rules. open() registers those rules in a scan task of type 1 in ScanTaskManager, grants the
 * storage permission and adds the page. It then waits for sceneType 102, the result, unless a
 * HeldRule is in play. Lottie exceptions thrown on the main looper are kept in lottieFailure
 * rather than failing the test. reset() clears the shared task map, monitor instance and Lottie
 * cache so each test starts from nothing.
 */
package app.resource.ids

import android.os.Looper
import android.view.View
import app.cleanup.header.actionView
import app.cleanup.header.closeButton
import app.cleanup.header.imageView
import app.cleanup.header.messageText
import app.cleanup.header.subtitleView
import app.main.MainActivity
import app.model.filter.ItemFilter
import app.model3.MediaItem2
import app.model3.Tile
import app.resource.core.scan.ScanTask
import app.resource.core.scan.ScanTaskConfig
import app.resource.core.scan.manager.ScanTaskManager
import app.sdk.base.core.common.monitor.ScenesAdMonitor
import app.strings.StringDecoder
import app.ui.highlight.SizeFormatter
import app.ui.theme.NativeAdFragment
import app.ui.theme.NativeAdStyle
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.functions.Consumer
import net.ixranix.qectswifi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// The home screen's junk-scan header (NativeAdFragment, the vest home's header page) on the main screen.
@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {
    // A junk rule over one folder: one group of its files (the header's own rule finds no APK files here).
    class FolderRule(private val dir: File) : ItemFilter() {
        override fun matchesAll(callback: Consumer<Tile>): Boolean {
            // listFiles() is non-null here because the tests create the folder before calling
            // open. Each file becomes a MediaItem2 carrying its name, length and path.
            val files = dir.listFiles()!!.map { MediaItem2(it.name, size = it.length(), path = it.path) }
            // One Tile for the whole folder; its size is the sum of file sizes, which is 300 for
            // the single a.log.
            callback.accept(Tile(1, dir.name, "", null, files.sumOf { it.size }, null, files, 0))
            return true
        }

        override fun matches(tile: Tile): Boolean = true
    }

    // A rule that finds one group, then holds the scan until released.
    class HeldRule(private val size: Long) : ItemFilter() {
        /**
         * A count of 1 means one countDown releases matchesAll.
         */
        val release = java.util.concurrent.CountDownLatch(1)
        /**
         * ran records whether the scan ever reached this rule, which the stop test uses to prove
         * the second rule never ran.
         */
        var ran = false

        override fun matchesAll(callback: Consumer<Tile>): Boolean {
            ran = true
            callback.accept(Tile(1, "held", "", null, size, null, emptyList(), 0))
            // Blocking here after reporting the group keeps the scan in progress until the test
            // releases it.
            release.await()
            return true
        }

        override fun matches(tile: Tile): Boolean = true
    }

    @After
    fun reset() {
        ScanTaskManager.getInstance().taskMap().clear()
        ScenesAdMonitor.instance = null
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    // Lottie failures told on the main thread (the finger hint's animation file name is hidden)
    var lottieFailure: Throwable? = null

    private fun idle(until: () -> Boolean) {
        // The wait gives up after 5 s without failing; the assertions that follow report any
        // timeout.
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            // An exception thrown by a main-looper task is stored instead of ending the test; a
            // later failure overwrites an earlier one.
            runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()?.let { lottieFailure = it }
            Thread.sleep(10)
        }
    }

    private fun open(dir: File): NativeAdFragment = open(FolderRule(dir))

    private fun open(vararg rules: ItemFilter): NativeAdFragment {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        // the storage permission's name is hidden; the test grants it under the same decoder call
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(byteArrayOf(), 248))
        // the page reuses the junk scan task of type 1 when one is registered
        ScanTaskManager.getInstance().taskMap()[1] = ScanTask(ScanTaskConfig().apply { setScanType(1); setRules(rules.toList()) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = NativeAdFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, page).commitNow()
        // A HeldRule blocks the scan, so open() returns at once instead of waiting for 102.
        idle { page.sceneType == 102 || rules.any { it is HeldRule } }
        return page
    }

    @Test
    fun headerScansJunkShowsTheSizeAndHandsTheFilesToTheCleanScene() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "home-junk").apply { mkdirs() }
        File(dir, "a.log").writeBytes(ByteArray(300))
        val page = open(dir)
        assertEquals(102, page.sceneType)
        val binding = (page.contentView as NativeAdStyle).binding
        // The subtitle must show exactly what SizeFormatter makes of the 300 bytes written above.
        assertEquals(SizeFormatter.format(300L), binding.subtitleView.text.toString())
        assertEquals(View.VISIBLE, binding.closeButton.visibility)
        assertEquals(View.GONE, binding.imageView.visibility)
        // the result card points the Lottie finger at its details link; the animation's name is hidden, and
        // Lottie says so on the main thread (at once, before the finger is placed, when its loader is quicker)
        idle { lottieFailure != null }
        assertEquals("Unable to parse composition", lottieFailure?.message)

        // "clean" hands the scanned files on and opens scene 10
        binding.actionView.performClick()
        // Exactly one report is expected, and its elements are the MediaItem2 entries built by
        // FolderRule.
        val cleaned = ScenesAdMonitor.instance!!.reports.values.single()
        assertEquals(listOf(File(dir, "a.log").path), cleaned.map { (it as MediaItem2).path })

        // "details" reports the groups, then stops on the detail page's hidden route (ARouter refuses "")
        val stop = runCatching { binding.messageText.performClick() }.exceptionOrNull()
        // The click must throw, and by then the single report must be a list of Tile. The
        // exception's text is the failure message.
        assertTrue(stop.toString(), stop != null && ScenesAdMonitor.instance!!.reports.values.single().single() is Tile)
    }

    @Test
    fun headerShowsTheEmptyCardWithoutJunk() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "home-empty").apply { mkdirs() }
        val page = open(dir)
        val binding = (page.contentView as NativeAdStyle).binding
        assertEquals(View.VISIBLE, binding.imageView.visibility)
        assertEquals(View.GONE, binding.closeButton.visibility)
    }

    @Test
    fun stopEndsTheScanAfterTheGroupsFoundSoFar() {
        val first = HeldRule(700L)
        val second = HeldRule(900L)
        val page = open(first, second)
        // 101 is the state while the scan is running, which holds here because the first HeldRule
        // is blocked.
        idle { page.sceneType == 101 }
        val binding = (page.contentView as NativeAdStyle).binding
        // Clicking the action while the scan runs stops it.
        binding.actionView.performClick()
        first.release.countDown()
        // Releasing both latches lets the blocked first rule return, so the stopped scan can
        // settle into the result state.
        second.release.countDown()
        idle { page.sceneType == 102 }
        assertEquals(102, page.sceneType)
        assertTrue(!second.ran)
        // 700 is the first rule's group size; the second rule's 900 never joins because that rule
        // did not run.
        assertEquals(700L, page.pageData!!.summary!!.timestamp)
        // the result card's finger hint fails on its hidden animation name: take the failure here, not in a later test
        idle { lottieFailure != null }
    }
}

package app.junk.scan

import android.os.Looper
import app.junk.clean.JunkExecutor
import app.model.filter.ItemFilter
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkClientTest {

    // A folder scanner shaped like the app's scanners: one group per folder, matches() deletes its files.
    private class FolderScanner(private val dir: File) : ItemFilter() {
        override fun matchesAll(callback: Consumer<Tile>): Boolean {
            val files = dir.listFiles()!!.sortedBy { it.name }.map { MediaItem2(it.name, size = it.length(), path = it.path) }
            callback.accept(Tile(1, dir.name, "", null, files.sumOf { it.size }, null, files, 0))
            return true
        }

        override fun matches(tile: Tile): Boolean {
            tile.children?.forEach { FileManager.delete(it.path) }
            return true
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun scanReportsTheAcceptedFilesAndCleanDeletesTheSelectedOnes() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "junk").apply { mkdirs() }
        File(dir, "a.log").writeBytes(ByteArray(300))
        File(dir, "b.tmp").writeBytes(ByteArray(100))
        File(dir, "keep.txt").writeBytes(ByteArray(7))
        val config = JunkExecutor.JunkScanConfig().apply {
            scanType = 41
            items = listOf(FolderScanner(dir))
            filter = { !it.mediaId.startsWith("keep") }
        }
        val client = JunkClient.getInstance()
        val found = mutableListOf<MediaItem2>()
        client.registerItem(JunkExecutor(config))
        client.launchScan(client.items[41]!!) { synchronized(found) { found += it } }
        waitFor { synchronized(found) { found.size == 2 } }
        assertEquals(listOf("a.log" to 300L, "b.tmp" to 100L), found.map { it.mediaId to it.size })

        client.dispatchItem(41, found.take(1))
        waitFor { !File(dir, "a.log").exists() }
        assertFalse(File(dir, "a.log").exists())
        assertTrue(File(dir, "b.tmp").exists() && File(dir, "keep.txt").exists())
    }

    @Test
    fun silentScanHandsTheScanSnapshotToItsCallback() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "silent").apply { mkdirs() }
        File(dir, "a.log").writeBytes(ByteArray(300))
        val config = JunkExecutor.JunkScanConfig().apply { scanType = 42; items = listOf(FolderScanner(dir)) }
        var total = -1L
        kotlinx.coroutines.runBlocking { JunkClient.getInstance().silentScan(JunkExecutor(config)) { total = it.timestamp } }
        JunkClient.getInstance().getCache().remove(42)
        assertEquals(300L, total)
    }
}

package app.junk.scan

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.apk.scan.ApkScanner
import app.loader.StorageFileLoader
import com.app.sceneslib.manager.scenes.model.PhoneSpeedScenes
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowStatFs
import scenes.model.WechatSpeedScene
import app.junk.clean.JunkExecutor
import app.model.filter.ItemFilter
import app.model3.AdEventHandler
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

    // The media store: keeps the URIs it is asked for and answers one APK file's row under the platform's columns.
    class ApkMediaProvider : ContentProvider() {
        val asked = mutableListOf<Uri>()
        var apk: File? = null
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "_data", "_size")).apply {
                synchronized(asked) { asked += uri }
                apk?.let { addRow(arrayOf("1", it.path, it.length())) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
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
    fun dispatchTellsTheCallerOfEachCleanedGroupAndItsItems() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "dispatch").apply { mkdirs() }
        val file = File(dir, "a.log").apply { writeBytes(ByteArray(300)) }
        val config = JunkExecutor.JunkScanConfig().apply { scanType = 43; items = listOf(FolderScanner(dir)) }
        val client = JunkClient.getInstance()
        val cleaned = mutableListOf<Boolean>()
        val reported = mutableListOf<String>()
        client.registerItem(JunkExecutor(config))
        client.dispatchItem(43, listOf(MediaItem2("a.log", size = 300, path = file.path)), object : AdEventHandler<Tile, Boolean> {
            override fun accept(first: Tile, second: Boolean) { synchronized(cleaned) { cleaned += second } }
        }) { synchronized(reported) { reported += it.mediaId } }
        waitFor { synchronized(cleaned) { cleaned.isNotEmpty() } }
        client.getCache().remove(43)
        assertFalse(file.exists())
        assertEquals(listOf(true), synchronized(cleaned) { cleaned.toList() })
        assertEquals(listOf("a.log"), synchronized(reported) { reported.toList() })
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

    @Test
    fun theAppsApkAndStorageScannersStopAtTheirHiddenNames() {
        val apk = File(Environment.getExternalStorageDirectory(), "Download/a.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(500)) }
        val media = Robolectric.setupContentProvider(ApkMediaProvider::class.java, MediaStore.AUTHORITY).apply { this.apk = apk }
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 50, 50)
        // the phone-speed card's APK task scans through JunkClient with the app's ApkScanner: it asks the media
        // store's files table of a hidden volume, then looks the columns up under hidden names, so finds no APK
        val apkTask = PhoneSpeedScenes().getTaskData().items!![2]
        kotlinx.coroutines.runBlocking { apkTask.action() }
        waitFor { synchronized(media.asked) { media.asked.isNotEmpty() } }
        assertEquals(listOf(MediaStore.Files.getContentUri("")), media.asked)
        assertTrue(ApkScanner().scan { throw AssertionError("found $it") })
        assertTrue(apk.exists())

        // the WeChat speed card scans with ClientFactory's basic client, whose storage loader (Android 11+) reads the
        // saved folder tree under a hidden preference name and key: the tree URI is "", so it reports no group
        WechatSpeedScene().executeTask(null)
        waitFor { JunkClient.getInstance().getCache()[32] != null }
        val client = JunkClient.getInstance().getCache().remove(32)!!
        val loader = client.items!!.filterIsInstance<StorageFileLoader>().single()
        assertFalse(loader.matchesAll { throw AssertionError("found $it") })
    }
}

/*
 * Drives the photo-scan screen under Robolectric with native graphics. A 40×20 JPEG is written to
 * the cache and the shared CameraConfig state is set. The activity is then built with that photo's
 * path. Setup is expected to throw once the finished scan routes on. The test then reads the
 * ScanFragment's progress bar and polls the main looper until CameraConfig.listeners receives the
 * snapshot, whose dimensions show the turn.
 */
package app.photo.scan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ProgressBar
import app.camera.CameraConfig
import app.camera.scan.ScanFragment
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import core.photo.module.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoScanActivityTest {

    /**
     * The scan progress runs to 100 and opens the result page, whose route is hidden; meanwhile
     * the taken photo is compressed, turned by the camera's rotation and handed on as a face snapshot.
     */
    @Test
    fun photoIsCompressedTurnedAndScanEndsAtTheResultRoute() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        val photo = File(app.cacheDir, "taken.jpg")
        // The photo is 40 wide and 20 high, so a quarter turn shows up at the end as swapped
        // dimensions.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // 90 is the rotation the later assertions rely on: 40×20 turned by 90 comes out 20 wide
        // and 40 high.
        CameraConfig.lastIndex = 90
        CameraConfig.cachedOrdinal = -1
        // Starting from null lets the polling loop below tell when this run's snapshot has
        // arrived, rather than one left by an earlier test.
        CameraConfig.listeners.value = null

        // the path's extra key is a hidden string (""), as the screen reads it
        val intent = Intent(app, PhotoScanActivity::class.java).putExtra("", photo.path)
        val controller = Robolectric.buildActivity(PhotoScanActivity::class.java, intent)
        // Robolectric runs the scan animation through at once: at 100 the screen opens the result route
        assertThrows(HandlerException::class.java) { controller.setup() }
        // The fragment is still found after setup threw, so the throw came after the ScanFragment
        // had been added.
        val scan = controller.get().supportFragmentManager.fragments.filterIsInstance<ScanFragment>().single()
        assertEquals(100, scan.requireView().findViewById<ProgressBar>(R.id.scan_progress)!!.progress)

        val looper = shadowOf(Looper.getMainLooper())
        // The snapshot arrives asynchronously. Each of up to 100 passes sleeps 20 ms and drains
        // the main looper, giving about 2 s of real time before the non-null read below fails.
        repeat(100) { if (CameraConfig.listeners.value == null) { Thread.sleep(20); looper.idle() } }
        val snapshot = CameraConfig.listeners.value!!.value
        assertEquals(20, snapshot.bitmap!!.width)
        assertEquals(40, snapshot.bitmap!!.height)
        // The tag only has to be non-empty, and the snapshot's type must match the type
        // CameraConfig currently holds.
        assertTrue(snapshot.tag!!.isNotEmpty())
        assertEquals(CameraConfig.type, snapshot.type)
    }
}

package app.gallery.preview

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.cleanup.album.VideoDialogFragment
import app.gallery.data.model.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    /** The bin's preview, opened as the grid's click opens it (the item and the page's category in a
     *  bundle, all keys hidden), sets its layout, then its model opens the gallery database, whose hidden
     *  name Room refuses: the preview stops there. */
    @Test
    fun previewStopsOnTheHiddenDatabaseName() {
        val item = Item(1, "/cache/a.mp4", 10, "", 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java)
            .putExtra("", bundleOf("" to item))
        val controller = Robolectric.buildActivity(PreviewActivity::class.java, intent)
        val error = assertThrows(IllegalArgumentException::class.java) { controller.create() }
        assertEquals("databaseBuilder", error.stackTrace.first { it.className.startsWith("androidx.room") }.methodName)
        assertEquals(0, controller.get().binding.viewPager.currentItem)
    }

    /** The video preview, as a video page's click opens it with the item's file: it plays that file
     *  in its video view; a tap stops the playback and closes it. */
    @Test
    fun videoPreviewClosesOnATap() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = VideoDialogFragment("/cache/a.mp4")
        dialog.showDialog(host.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals("/cache/a.mp4", shadowOf(dialog.binding.videoView).videoPath)
        dialog.binding.videoView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    /** The video preview comes back with its file when the screen is recreated, e.g. on rotation. */
    @Test
    fun videoPreviewKeepsItsFileAcrossRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        VideoDialogFragment("/cache/a.mp4").showDialog(controller.get().supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<VideoDialogFragment>().single()
        assertEquals("/cache/a.mp4", shadowOf(dialog.binding.videoView).videoPath)
    }
}

/*
 * Launches the gallery and waits up to 5 s for its album fragment to appear. It then replaces the
 * bucket LiveData with two headers and opens the picker through the album button, which must show
 * two cells, the first named Camera. Clicking that cell must remove the picker and set the
 * gallery's category and selected value from the header's key and value.
 */
package app.cleanup.album

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.gallery.databinding.CleanupxItemBucketBinding
import app.model.transfer.Header
import app.storage.AppContextHolder
import core.feature.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.gallery.main.GalleryActivity

@RunWith(RobolectricTestRunner::class)
class AlbumCleanupFragmentTest {
    /**
     * Setting the application context in the constructor ensures it is present before the activity
     * or any storage code reads it.
     */
    init {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
    }

    /** The gallery's album button opens the album picker with the albums loaded; picking one
     *  closes it and the gallery loads that album. */
    @Test
    fun pickingAnAlbumReloadsTheGalleryWithIt() {
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // The albums load in the background (the "all" album; the media store's columns are hidden)
        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper and sleeps so the background load can post the album fragment. At
        // the deadline the loop ends, and the !! below fails if the fragment is still missing.
        while (gallery.albumFragment == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val camera = Header(key = "11", value = "Camera", tag = "/dcim/a.jpg")
        // Setting bucketsLive directly gives the picker known content, independent of the device's
        // media.
        gallery.viewModel.bucketsLive.value = listOf(camera, Header(key = "12", value = "Empty"))

        gallery.findViewById<TextView>(R.id.gallery_album)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = gallery.albumFragment!!
        assertTrue(picker.isAdded)
        val grid = picker.binding.recyclerView
        assertEquals(2, grid.adapter!!.itemCount)
        // The earlier idle laid out the grid, so the view holder at position 0 exists.
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Camera", DataBindingUtil.getBinding<CleanupxItemBucketBinding>(cell)!!.tvName.text.toString())

        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isAdded)
        // The picked header's key "11" becomes the category and its value "Camera" becomes the
        // selected value.
        assertEquals("11", gallery.category)
        assertEquals("Camera", gallery.selectedValue)
    }
}

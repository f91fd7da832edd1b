/*
 * Opens PictureActivity on a small file in the cache directory and checks its preview binding. The
 * title follows CameraConfig's current type, the image's minimum zoom is 0.5 and close finishes
 * the screen. open() writes the file, starts the activity with its path, drains the main looper
 * and recovers the data binding from the content view's first child. A second test checks that
 * save throws ARouter's HandlerException without finishing the screen.
 */
package app.photo.picture

import android.content.Intent
import android.os.Looper
import app.camera.CameraConfig
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photo.binding.PhotoViewBinding
import androidx.databinding.DataBindingUtil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {
    /**
     * Shared setup for both tests, returning the resumed activity together with its layout's data
     * binding.
     */
    private fun open(): Pair<PictureActivity, PhotoViewBinding> {
        // Ten zero bytes are enough here, since the checks only need an existing file path and
        // never inspect the image.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "result.jpg").apply { writeBytes(ByteArray(10)) }
        // The extra's name is hidden (""), as the screen reads it
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureActivity::class.java).putExtra("", photo.path)
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        // Drains the main looper so work posted during setup has run before the binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The root that setContentView inflated is the content frame's first child. getBinding
        // returns the binding attached to it, and !! fails if that layout was not bound through
        // data binding.
        return activity to DataBindingUtil.getBinding(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    /** The picture preview shows the photo it is given under the effect's name; close leaves it. */
    @Test
    fun previewShowsThePhotoAndCloseFinishes() {
        val (activity, binding) = open()
        assertTrue(activity.pictureId!!.endsWith("result.jpg"))
        // The expected title is whatever CameraConfig.instance.type holds when the screen opens,
        // read at assertion time.
        assertEquals(CameraConfig.instance.type.value, binding.titleText.text.toString())
        assertEquals(0.5f, binding.imageView.minimumScale)
        assertFalse(activity.isFinishing)

        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Save goes on to the save page by its route, which is hidden: ARouter refuses the empty path. */
    @Test
    fun saveStopsOnTheHiddenRoute() {
        val (activity, binding) = open()
        // assertThrows catches the exception raised synchronously from the click handler, and the
        // activity stays open afterwards.
        assertThrows(HandlerException::class.java) { binding.saveButton.performClick() }
        assertFalse(activity.isFinishing)
    }
}

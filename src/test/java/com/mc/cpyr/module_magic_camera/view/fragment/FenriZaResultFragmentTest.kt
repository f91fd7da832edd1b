/*
 * Puts a FaceSnapshot into CameraConfig.listeners before the result fragment starts, as the scan
 * step would. It then checks the age list the fragment builds from it and the switch to the
 * original picture. Last, it checks what the page does when saving fails. The snapshot lives in a
 * process-wide holder, so @After clears it.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.core.common.event.Wrapper
import app.camera.CameraConfig
import app.camera.face.info.FaceSnapshot
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The face effect's result page, given the scanned photo as the scan step hands it on. */
@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {
    @After
    fun clearSnapshot() {
        // Without this reset the next test's fragment would start with this test's snapshot.
        CameraConfig.listeners.value = null
    }

    @Test
    fun ageChangeShowsTheOriginalAndFourAgesAndSavingStopsAtTheHiddenGalleryInsert() {
        // A tiny 8×8 bitmap is enough, since the test only compares it by identity.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The Wrapper carries the snapshot to the result page; AGE_CHANGE is the face type that
        // yields the age list checked below.
        CameraConfig.listeners.value = Wrapper(FaceSnapshot("photo.jpg", photo, null, FaceType.AGE_CHANGE))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FenriZaResultFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.result_list)!!
        // measure(0, 0) passes UNSPECIFIED specs, and a 2000 px wide layout leaves room for all
        // five items, so position 0 has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 2000, 400)

        // the original and the ages 80, 70, 60, 50 (their labels are hidden); the first age is picked, with no picture yet
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), fragment.items.map { it.timestamp })
        assertEquals(5, list.adapter!!.itemCount)
        // Index 1, the first age, is selected at start; it has no bitmap yet, so the shown
        // drawable wraps null.
        assertEquals(1, fragment.currentIndex)
        val shown = { (view.findViewById<ImageView>(R.id.result_image)!!.drawable as BitmapDrawable).bitmap }
        assertNull(shown())

        // picking the original shows the photo
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, fragment.currentIndex)
        assertTrue(fragment.items[0].fromMemory && !fragment.items[1].fromMemory)
        // assertSame shows the page displays the very bitmap object from the snapshot.
        assertSame(photo, shown())

        // save: the gallery insert needs hidden media-store values, so it fails and the page says so
        val save = view.findViewById<AppCompatButton>(R.id.btn_save)!!
        save.performClick()
        // The button is disabled right after the click, while the save runs.
        assertFalse(save.isEnabled)
        val tip = view.findViewById<TextView>(R.id.result_tip)!!
        // Saving finishes off the main thread, so the test polls up to 200 × 20 ms, about 4 s, for
        // the tip to become visible.
        repeat(200) { if (tip.visibility != View.VISIBLE) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(fragment.getString(R.string.result_save_fail_tips), tip.text.toString())
        // fromDisk stays false because nothing was written.
        assertFalse(fragment.items[0].fromDisk)
        // After the failure the save button's label is left empty.
        assertEquals("", save.text.toString())
    }
}

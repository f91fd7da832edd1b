/*
 * Hosts ModelShowFragment with two ParcelRecord templates and checks the pager's item count. It
 * also checks that the title follows the current page and that the back button finishes the host
 * activity.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.camera.face.info.ParcelRecord
import app.feature.common.changebg.databinding.ChangeBgFragmentModelShowBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModelShowFragmentTest {

    /** The template carousel, given a page's templates (its three argument keys are all hidden, "",
     *  so only the list is given), shows them as pages under the current template's name; a swipe
     *  names the next one; back closes the screen. */
    @Test
    fun carouselShowsTheTemplatesAndFollowsTheSwipe() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the name differs between records, and it is what the title shows.
        fun record(name: String) = ParcelRecord("1", "1", "u", name, "3", "4", 300, 400)
        val carousel = ModelShowFragment().apply { arguments = bundleOf("" to arrayListOf(record("x"), record("y"))) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, carousel).commitNow()
        // Idling lets any posted work bind the pager before the counts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = carousel.binding as ChangeBgFragmentModelShowBinding
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals("x", binding.titleText.text.toString())
        // With smooth scrolling off the page changes at once, and the title has already followed
        // it when the next line reads it.
        binding.viewPager.setCurrentItem(1, false)
        assertEquals("y", binding.titleText.text.toString())
        binding.btnBack.performClick()
        // Back finishes the host activity itself.
        assertTrue(host.isFinishing)
    }
}

/*
 * Hosts FenriZaFragment and first waits for its view model to publish a MessageEvent, the error
 * from the image-config fetch, while items stays null and no tabs appear. It then sets a config on
 * items by hand. Finally it checks the header's scroll flag, the tabs and the child pages the
 * fragment builds from that config.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.ui.MessageEvent
import app.network.api.ImageConfigResponse
import app.network.api.ImageItem
import app.magic.fragment.tab.MagicTabFragment
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentTest {

    /** The template host loads the image config when its view model is made; the signed request
     *  stops on the key decoded inline from an emptied array, and no tabs come. Given a config, the header
     *  starts scrolling and each template type becomes a tab and a template page, in the types' order; the
     *  pages' label and index keys are both hidden (""), so the index overwrites the label and the first
     *  page stops on its missing label. */
    @Test
    fun configFetchTakesItsErrorPathAndAGivenConfigGivesTheTabs() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FenriZaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Polls up to 100 times, sleeping 20 ms and draining the main looper each round, until the
        // event queue holds a MessageEvent; after that the remaining rounds do nothing.
        repeat(100) { if (fragment.viewModel.eventQueue.value !is MessageEvent) { Thread.sleep(20); looper.idle() } }
        val stop = fragment.viewModel.eventQueue.value as MessageEvent
        assertEquals("Index 6 out of bounds for length 0", stop.getMessage())
        assertNull(fragment.viewModel.items.value)
        assertEquals(0, fragment.binding.tabLayout.tabCount)

        // Only type and sort vary between items; the other fields are the same for all three.
        fun item(type: String, sort: String) = ImageItem("1", sort, "n", type, "u", "m", "3", "4")
        // Types b, a, b with sorts 2, 1, 2: the repeated b adds no tab, and a comes first whether
        // ordered by type or by sort.
        fragment.viewModel.items.value = ImageConfigResponse(listOf(item("b", "2"), item("a", "1"), item("b", "2")))
        // Draining the looper lets the observer build the header, tabs and pages; the
        // NullPointerException it raises is caught by assertThrows, so the checks below still run.
        assertThrows(NullPointerException::class.java) { looper.idle() }
        // SCROLL_FLAG_SCROLL alone means the header scrolls away with the content.
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL,
            (fragment.binding.headerLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags)
        val tabs = fragment.binding.tabLayout
        assertEquals(listOf("a", "b"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(fragment.fragments.all { it is MagicTabFragment && it.arguments!!.keySet() == setOf("") })
        assertNull(fragment.fragments[0].arguments!!.getString(""))
    }
}

/*
 * Adds SplashAdFragment under the tag "splash" with a ResultTask whose results are collected into
 * a list. It checks the code the page reports for two ad-position configs set in ConfigBuilder. A
 * list whose only position is not the page's gives -2, and a config with no positions gives -3. In
 * both cases the page removes itself.
 */
package app.splash.ad

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.ConfigBuilder
import app.model3.TaggedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {
    private fun open(activity: FragmentActivity, results: MutableList<Int>) = SplashAdFragment().also { page ->
        val observer = SplashAdFragment.getBtnObserver(page)
        // The task is installed before the commit, so results the page reports while starting up
        // reach the list.
        observer.currentTask = observer.ResultTask().also { task -> task.subscribe { results.add(it) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "splash").commitNow()
        // Draining the main looper lets the page report and remove itself before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun splashAdPageAsksForItsAdOnceThePositionsAreThereAndStopsAtItsHiddenPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()

        // the ad positions are there: the page loads its splash ad, whose position name is hidden (""), which the
        // positions lack: the load ends in an error, the page reports it (-2) and removes itself
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("splash", "", "unit-1"))))
        open(activity, results)
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("splash"))

        // the positions failed to come: the page reports -3 and removes itself
        results.clear()
        ConfigBuilder.getInstance().entries.value = TaggedValue(1, "")
        open(activity, results)
        assertEquals(listOf(-3), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("splash"))
    }
}

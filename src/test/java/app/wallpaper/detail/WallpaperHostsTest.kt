/*
 * Robolectric tests for the wallpaper detail activity and the wallpaper list fragment. The first
 * test builds the activity with a parcelable list in its intent. It expects setup to throw from
 * the router before the list is read, then calls initData by hand and expects the list to be
 * filled from the intent. The second test waits for the list fragment's load to post an error
 * event. It then sets wallpapers on the model directly and checks that the derived types come out
 * distinct and sorted.
 */
package app.wallpaper.detail

import android.content.Intent
import android.graphics.Point
import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.base.ui.MessageEvent
import app.network.api.ImageInfo
import app.network.api.WallImages
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallpaper detail host and the wallpaper list's loader. */
@RunWith(RobolectricTestRunner::class)
class WallpaperHostsTest {
    @Test
    fun detailHostTakesItsListAndStopsAtTheHiddenPageRoute() {
        // Point is Parcelable and compares by value, so the list read back from the intent can be
        // checked with assertEquals.
        val wallpapers = arrayListOf<Parcelable>(Point(1, 2), Point(3, 4))
        // Both extras' names are hidden (""), so the list is what the intent holds under that name.
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putParcelableArrayListExtra("", wallpapers)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)
        // The detail page is found by a hidden route, which the router refuses; the base activity runs
        // this step (setupActivity) before initData, so the list is not read yet when it stops.
        assertThrows(HandlerException::class.java) { controller.setup() }
        assertEquals(emptyList<Any>(), controller.get().wallpapers)
        // initData is called with no saved state to run the step that setup never reached.
        controller.get().initData(null)
        assertEquals(wallpapers, controller.get().wallpapers)
        assertEquals(0, controller.get().wallpaperId)
    }

    @Test
    fun listHostStopsWithTheLoadAndGivenWallpapersGivesTheTypes() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Polls up to 100 times at 20 ms, idling the looper each time, until the model's event
        // queue holds a MessageEvent, because the load finishes off the main thread.
        repeat(100) { if (fragment.viewModel.eventQueue.value !is MessageEvent) { Thread.sleep(20); looper.idle() } }
        // The load stops at the signed request's key name, decoded inline from an emptied array: no wallpapers, no types, no tabs.
        assertTrue(fragment.viewModel.eventQueue.value is MessageEvent)
        assertNull(fragment.viewModel.wallpapers.value)
        assertNull(fragment.viewModel.tags.value)
        assertEquals(0, fragment.binding.tabLayout.tabCount)

        // Given wallpapers, the host keeps one type per type, ordered by the type's sort value.
        fun image(type: String, sort: String) = ImageInfo("1", sort, "n", type, "u", "p", "f", "3", "4")
        // Trace: the types are b, a, b with sort values 2, 1, 2. The duplicate b collapses, and
        // ordering by sort gives a (1) then b (2).
        fragment.viewModel.wallpapers.value = WallImages(listOf(image("b", "2"), image("a", "1"), image("b", "2")))
        // The idle lets the observer that derives tags from wallpapers run.
        looper.idle()
        assertEquals(listOf("a", "b"), fragment.viewModel.tags.value)
    }
}

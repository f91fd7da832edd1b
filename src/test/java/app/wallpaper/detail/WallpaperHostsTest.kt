package app.wallpaper.detail

import android.content.Intent
import android.graphics.Point
import android.os.Looper
import android.os.Parcelable
import app.base.ui.MessageEvent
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
import wallpaper.viewmodel.WallpaperViewModel

/** J16: the wallpaper detail host and the wallpaper list's loader. */
@RunWith(RobolectricTestRunner::class)
class WallpaperHostsTest {
    @Test
    fun detailHostTakesItsListAndStopsAtTheHiddenPageRoute() {
        val wallpapers = arrayListOf<Parcelable>(Point(1, 2), Point(3, 4))
        // Both extras' names are hidden (""), so the list is what the intent holds under that name.
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putParcelableArrayListExtra("", wallpapers)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)
        // The detail page is found by a hidden route, which the router refuses; the base activity runs
        // this step (setupActivity) before initData, so the list is not read yet when it stops.
        assertThrows(HandlerException::class.java) { controller.setup() }
        assertEquals(emptyList<Any>(), controller.get().wallpapers)
        controller.get().initData(null)
        assertEquals(wallpapers, controller.get().wallpapers)
        assertEquals(0, controller.get().wallpaperId)
    }

    @Test
    fun wallpaperLoadTakesItsErrorPath() {
        val viewModel = WallpaperViewModel()
        shadowOf(Looper.getMainLooper()).idle()
        // The signed request stops on the key name decoded inline from an emptied array.
        assertTrue(viewModel.eventQueue.value is MessageEvent)
        assertNull(viewModel.wallpapers.value)
    }
}

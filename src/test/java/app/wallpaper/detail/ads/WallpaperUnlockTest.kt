package app.wallpaper.detail.ads

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.camera.face.info.FaceInfo
import app.ui.image.ImageSize
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: the wallpaper detail page's unlock-by-ad step. */
@RunWith(RobolectricTestRunner::class)
class WallpaperUnlockTest {
    @Test
    fun selectingALockedWallpaperAsksForTheAdWhoseCloseUnlocksIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WallpaperDetailFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val locked = FaceInfo("1", "1", "url", "pre", "jpg", "title", "7", "9", 100, 177, false)
        page.items = listOf(locked, ImageSize(100, 177))
        val listener = GuideFirstBinding(page)
        val playImg = page.binding.playView.binding.playImg

        // The ad page: the use button goes.
        listener.onPageSelected(1, true)
        assertEquals(View.INVISIBLE, page.binding.playView.visibility)

        // The locked wallpaper: its title shows and the unlock ad is asked for. The ad SDK has not
        // started, so the ad dialog counts as closed at once, and the close unlocks the wallpaper.
        listener.onPageSelected(0, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.position)
        assertEquals("title", page.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, page.binding.playView.visibility)
        assertTrue(locked.livenessPassed)
        assertEquals(View.INVISIBLE, playImg.visibility)
    }
}

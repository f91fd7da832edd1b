package app.wallpaper.detail.ads

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.AdRuntime
import app.camera.face.info.FaceInfo
import app.ui.image.ImageSize
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: the wallpaper detail page's unlock-by-ad step and its download of the wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailTest {
    private fun openPage(): WallpaperDetailFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WallpaperDetailFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun selectingALockedWallpaperAsksForTheAdWhoseCloseUnlocksIt() {
        val page = openPage()
        val locked = FaceInfo("1", "1", "url", "pre", "jpg", "title", "7", "9", 100, 177, false)
        page.items = listOf(locked, ImageSize(100, 177))
        val listener = GuideFirstBinding(page)
        val playImg = page.binding.playView.binding.playImg

        // The ad page: the use button goes.
        listener.onPageSelected(1, true)
        assertEquals(View.INVISIBLE, page.binding.playView.visibility)

        // The locked wallpaper: its title shows and the unlock ad is asked for. The ad SDK has not
        // started, so the ad dialog counts as closed at once, and the close unlocks the wallpaper.
        val started = AdRuntime.instance.enabled.getAndSet(false)
        try {
            listener.onPageSelected(0, true)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdRuntime.instance.enabled.set(started)
        }
        assertEquals(0, page.position)
        assertEquals("title", page.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, page.binding.playView.visibility)
        assertTrue(locked.livenessPassed)
        assertEquals(View.INVISIBLE, playImg.visibility)
    }

    @Test
    fun theShownWallpaperIsDownloadedIntoTheBitmapModel() {
        val page = openPage()
        val png = Buffer().apply {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream())
        }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(png)); start() }
        try {
            val url = server.url("/w.png").toString()
            page.items = listOf(ImageSize(1, 1), FaceInfo("1", "1", url, "pre", "jpg", "title", "7", "9", 6, 4, true))
            page.position = 1
            runBlocking { downloadImageCoroutine(page) }
            assertEquals(6, page.mViewModel.value.bitmap.value!!.width)
            assertEquals("/w.png", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }
}

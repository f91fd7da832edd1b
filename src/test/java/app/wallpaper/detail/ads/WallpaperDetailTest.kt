package app.wallpaper.detail.ads

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdRuntime
import app.camera.face.info.FaceInfo
import app.ui.image.ImageSize
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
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
import wallpaper.detail.ads.PlayState
import wallpaper.popup.PageListener
import java.time.Duration

/** The wallpaper detail page's list, unlock-by-ad step, and its download and use of the wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailTest {
    private fun openPage(items: List<Any> = emptyList(), position: Int = 0): WallpaperDetailFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WallpaperDetailFragment()
        page.items = items
        page.position = position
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
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(6, page.mViewModel.value.bitmap.value!!.width)
            assertEquals("/w.png", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun theDetailListPagesThroughTheGivenWallpapers() {
        val first = FaceInfo("1", "1", "u1", "pre", "jpg", "first", "7", "9", 100, 177, true)
        val second = FaceInfo("2", "2", "u2", "pre", "jpg", "second", "7", "9", 100, 177, true)
        val page = openPage(listOf(first, second), position = 1)
        val list = page.binding.recyclerView
        shadowOf(Looper.getMainLooper()).idle()
        // Once the first page is in, the list jumps to the given position.
        val pager = list.layoutManager as ViewPagerLayoutManager
        assertEquals(1, pager.findFirstVisibleItemPosition())

        // A scroll that settles on a page selects it.
        list.scrollBy(0, -list.height)
        shadowOf(Looper.getMainLooper()).idle()
        pager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(0, page.position)
        assertEquals("first", page.binding.titleView.text.toString())
    }

    @Test
    fun aPageLeavingTheListIsReportedOnceInTheScrollsDirection() {
        val first = FaceInfo("1", "1", "u1", "pre", "jpg", "first", "7", "9", 100, 177, true)
        val second = FaceInfo("2", "2", "u2", "pre", "jpg", "second", "7", "9", 100, 177, true)
        val list = openPage(listOf(first, second), position = 1).binding.recyclerView
        shadowOf(Looper.getMainLooper()).idle()
        val changes = mutableListOf<Pair<Boolean, Int>>()
        (list.layoutManager as ViewPagerLayoutManager).pageListener = object : PageListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {}
            override fun onPageChanged(isNext: Boolean, position: Int) { changes += isNext to position }
            override fun onScrollIdle() {}
        }
        // Back to the first page: the second leaves, going back.
        list.scrollBy(0, -list.height)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false to 1), changes)
    }

    @Test
    fun theUseButtonSetsTheUnlockedWallpaperAndShowsTheUseDialog() {
        val png = Buffer().apply {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream())
        }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(png)); start() }
        try {
            val page = openPage(listOf(FaceInfo("1", "1", server.url("/w.png").toString(), "pre", "jpg", "t", "7", "9", 6, 4, true)))
            page.binding.playView.performClick()
            server.takeRequest()
            val wallpapers = shadowOf(WallpaperManager.getInstance(page.requireContext()))
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (page.usedPosition == 0) break
            }
            assertEquals(6, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)?.width)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(page.parentFragmentManager.fragments.any { it is UseDialog })

            // The used wallpaper's play icon goes when the use state settles.
            val playImg = page.binding.playView.binding.playImg
            ObserveLiveDataLambda(page, playImg).invoke(MutableLiveData(PlayStateHolder(PlayState.IDLE)))
            assertEquals(View.GONE, playImg.visibility)
        } finally {
            server.shutdown()
        }
    }
}

/*
 * Robolectric tests for one wallpaper type's tab inside WallpaperFragment. openFirstTab feeds six
 * images of two types into the fragment's model and checks that the tabs come out ordered by type
 * sort. It then selects the tab at index 1 and returns that tab's WallpaperTabFragment. The tests
 * check the tab's grid items, its cell sizes and its empty ad cell. They also check that a tap
 * sends a router error to RxJava's global handler, and that with no active network a tap only
 * shows a toast.
 */
package app.wallpaper.detail.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.info.FaceInfo
import app.network.api.ImageInfo
import app.network.api.WallImages
import app.ui.image.ImageSize
import app.wallpaper.databinding.WallpaperFragmentTabBinding
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wallpaper tabs and their grid pages with ad cells. */
@RunWith(RobolectricTestRunner::class)
class WallpaperGridTest {
    /**
     * sort goes into the first field and into the name, url and preview values, so each item can
     * be traced by its name; typeSort orders the tabs.
     */
    private fun image(type: String, sort: String, typeSort: String) =
        ImageInfo(sort, typeSort, "name$sort", type, "url$sort", "pre$sort", "jpg", "7", "9")

    private fun openFirstTab(): Pair<FragmentActivity, WallpaperTabFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Five wallpapers of type "a" (given out of order), one of type "b", which sorts first.
        val images = (5 downTo 1).map { image("a", "$it", "2") } + image("b", "1", "1")
        fragment.viewModel.wallpapers.value = WallImages(images)
        looper.idle()
        assertEquals(listOf("b", "a"), (0 until fragment.binding.tabLayout.tabCount).map { fragment.binding.tabLayout.getTabAt(it)!!.text })
        // Selecting the tab and idling lets its page be created and load its items before it is
        // returned.
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        looper.idle()
        return host to fragment.tabFragments()[1] as WallpaperTabFragment
    }

    @Test
    fun theTypesTabGridListsItsWallpapersInOrderWithAnAdCellAfterEveryFourth() {
        val (_, page) = openFirstTab()
        // Trace: a's five images are sorted to name1..name5, and an ImageSize is inserted after
        // the fourth. That gives six items: four FaceInfo, one ImageSize, then one FaceInfo.
        val items = page.viewModel.items.value!!
        assertEquals(listOf(FaceInfo::class, FaceInfo::class, FaceInfo::class, FaceInfo::class, ImageSize::class, FaceInfo::class),
            items.map { it::class })
        assertEquals(listOf("name1", "name2", "name3", "name4", "name5"), items.filterIsInstance<FaceInfo>().map { it.groupId })
        val first = items[0] as FaceInfo
        // The image's url and preview land in imageUrl and faceId, and its "7" and "9" land in
        // token and createdAt.
        assertEquals(listOf("url1", "pre1", "7", "9"), listOf(first.imageUrl, first.faceId, first.token, first.createdAt))
        // two columns over the screen width less 30dp, cells 9:16; the ad cell has the same size
        assertEquals(ImageSize(first.width, first.height), items[4])
        // Height is width×16/9 in integer arithmetic; for example, a width of 540 gives 960.
        assertEquals(first.width * 16 / 9, first.height)
        val list = (page.binding as WallpaperFragmentTabBinding).recyclerView
        assertEquals(6, list.adapter!!.itemCount)
        // The list must be laid out before findViewHolderForAdapterPosition can return a holder.
        layOut(list)
        // The ad cell asks for the ad of its position, whose name is hidden: no position, no ad in the cell.
        val cell = list.findViewHolderForAdapterPosition(4)!!.itemView as ViewGroup
        assertEquals(0, cell.childCount)
    }

    @Test
    fun tappingAWallpaperOpensTheDetailRouteWhichIsHidden() {
        val (_, page) = openFirstTab()
        val errors = ArrayList<Throwable>()
        val previous = RxJavaPlugins.getErrorHandler()
        // Errors that RxJava sends to its global handler are collected here, and the previous
        // handler is restored in finally so other tests keep it.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            clickFirstCell(page)
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }
        // The detail page's route is hidden (""), which the router refuses.
        assertTrue(errors.single().cause is HandlerException)
    }

    @Test
    fun withoutANetworkTheTapOnlyShowsAToast() {
        val (host, page) = openFirstTab()
        val manager = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network info makes the connectivity check see no network at the time
        // of the tap.
        shadowOf(manager).setActiveNetworkInfo(null)
        clickFirstCell(page)
        assertEquals("", ShadowToast.getTextOfLatestToast())
    }

    private fun layOut(list: RecyclerView) {
        // measure(0, 0) passes unspecified specs, and the 1000×4000 layout then gives the list
        // enough room to bind rows up to position 4.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lays the list out so a holder exists for position 0, clicks that cell, and idles so work
     * posted by the click runs.
     */
    private fun clickFirstCell(page: WallpaperTabFragment) {
        val list: RecyclerView = (page.binding as WallpaperFragmentTabBinding).recyclerView
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

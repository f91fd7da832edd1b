/*
 * Robolectric tests for PinWidgetHandler. The first test checks that the handler reports itself
 * resumed once the shadow AppWidgetManager says pin requests are supported. The second asks the
 * handler for the "news" fragment and follows it through its nested fragments down to the first
 * channel's list. Both tests point AppContextHolder at the test application first. The news test
 * seeds the shared PageCache config, which the @After method clears.
 */
package app.widget.hot

import android.appwidget.AppWidgetManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.news.R
import app.news.multi.NewsMultiFragment
import app.news.single.NewsSingleFragment
import app.news.ui.hot.HotNewsFragment
import app.sdk.model.KeyedPair
import app.storage.AppContextHolder
import app.ui.state.model.MediaItem2
import app.ui.state.model.QueryState
import com.google.android.material.tabs.TabLayout
import lib.recycler.adapter.base.binder.BinderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinWidgetHandlerTest {
    /**
     * Robolectric's application for this test; each test hands it to AppContextHolder before it
     * touches the handler.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // PageCache.instance is shared by the whole process, so the config a test writes is set
        // back to null after every test and cannot reach a later one.
        PageCache.instance.pages!!.value = null
    }

    @Test
    fun pinAsksTheLauncherForTheHotWidget() {
        AppContextHolder.application = app
        // Without this call the shadow manager reports pin requests as unsupported, and the
        // assertion below depends on the true value.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        assertTrue(PinWidgetHandler().isResumed())
    }

    @Test
    fun newsPageShowsTheChannelTabsAndTheFirstChannelsNews() {
        AppContextHolder.application = app
        // the remote config names the Baidu content feed
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        // setup() runs create, start and resume, so the fragment added below commits into a
        // resumed host.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Index 0 with the "news" key must yield the hot-news host; the cast fails the test at
        // once if another fragment type comes back.
        val host = PinWidgetHandler().createFragment(0, "news") as HotNewsFragment
        // commitNow attaches the fragment synchronously, so its childFragmentManager already holds
        // the multi-channel page when the next line reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        // the host picks the multi-channel page: tabs of the source's channels over a pager of lists
        val multi = host.childFragmentManager.fragments.single() as NewsMultiFragment
        val tabs = multi.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        var list: RecyclerView? = null
        // The news load finishes off the main thread, so the loop alternates draining the main
        // looper with short sleeps. It stops after at most 100 × 50 ms, about 5 s, or as soon as
        // the first channel's list has rows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            list = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recycler_view)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        // The TabLayout and the pager's adapter must agree: twelve channel tabs over twelve pages.
        assertEquals(12, tabs.tabCount)
        assertEquals(12, multi.requireView().findViewById<ViewPager>(R.id.view_pager)!!.adapter!!.count)
        // the first channel's list: the feed's news rows with an ad row after the first and then every third
        val items = (list!!.adapter as BinderAdapter).items
        // Six news rows plus two ad rows, with the ads at positions 1 and 5, so the news sits at
        // 0, 2, 3, 4, 6 and 7.
        assertEquals(8, items.size)
        assertTrue(items[0] is MediaItem2 && items[1] is KeyedPair && items[5] is KeyedPair)
        // Tears the activity down so its fragments are destroyed before the @After reset runs.
        controller.pause().stop().destroy()
    }
}

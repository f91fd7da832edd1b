package app.news.single

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.news.multi.NewsMultiFragment
import app.news.ui.hot.HotNewsFragment
import app.storage.AppContextHolder
import app.ui.state.model.QueryState
import app.widget.hot.PinWidgetHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil

// The single-channel list as the news host shows it (in the multi-channel page): load more, refresh, retry
@RunWith(RobolectricTestRunner::class)
class NewsSingleListTest {
    @After
    fun clear() {
        PageCache.instance.pages!!.value = null
    }

    private lateinit var host: HotNewsFragment

    /** The news host as the page controller makes it, added to an activity. */
    private fun openHost() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also {
        host = PinWidgetHandler().createFragment(0, "news") as HotNewsFragment
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    private fun page() = host.childFragmentManager.fragments.filterIsInstance<NewsMultiFragment>().last()
        .childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first()

    @Test
    fun listLoadsMoreRefreshesAndRetriesAfterTheServersError() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // the remote config names the Baidu content feed (its stand-in answers each page)
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        val controller = openHost()
        fun count() = runCatching { page().binding.recyclerView.adapter?.itemCount ?: 0 }.getOrDefault(0)
        idleUntil { count() > 0 }
        val first = count()
        // the list's end asks for the next page, which is added below
        page().binding.swipeRefresh.loadMore()
        idleUntil { count() > first }
        assertTrue(count() > first)
        // a pull refreshes: the first page again
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(page().binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(page().binding.swipeRefresh.isRefreshing)
        idleUntil { !page().binding.swipeRefresh.isRefreshing }
        assertEquals(first, count())

        // a config that names no feed id (the host builds its pages again): the load ends in its error and the list
        // shows its empty view; retry loads again, to the same error
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", ""))
        idleUntil { runCatching { page().binding.emptyLayout.emptyView.visibility == View.VISIBLE }.getOrDefault(false) }
        assertEquals(View.VISIBLE, page().binding.emptyLayout.emptyView.visibility)
        page().binding.statusLayout.progressBar.performClick()
        assertTrue(page().binding.swipeRefresh.isRefreshing)
        idleUntil { !page().binding.swipeRefresh.isRefreshing }
        assertFalse(page().binding.swipeRefresh.isRefreshing)
        assertEquals(0, count())
        controller.pause().stop().destroy()
    }

    @Test
    fun aFailedNextPageLeavesPagingOpen() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // a config that names no feed id: each load ends in its error
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", ""))
        val controller = openHost()
        idleUntil { runCatching { !page().binding.swipeRefresh.isRefreshing }.getOrDefault(false) }
        // the next page fails: the list may still ask for it again
        page().binding.swipeRefresh.loadMore()
        assertTrue(page().binding.swipeRefresh.isLoadingMore)
        idleUntil { !page().binding.swipeRefresh.isLoadingMore }
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, page().binding.swipeRefresh.loadState)
        page().binding.swipeRefresh.loadMore()
        assertTrue(page().binding.swipeRefresh.isLoadingMore)
        controller.pause().stop().destroy()
    }
}

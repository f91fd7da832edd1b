package app.news.feed.item

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.storage.AppContextHolder
import app.ui.state.model.MediaItem2
import app.ui.state.model.QueryState
import app.widget.hot.R
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import lib.recycler.adapter.base.binder.BinderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil

// The news rows of app.news.feed.item (registered by ad.initAdapter) in the hot-news list
@RunWith(RobolectricTestRunner::class)
class NewsRowsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        PageCache.instance.pages!!.value = null
    }

    /** The hot-news page, its config naming the content feed. */
    private fun openPage(): HotNewsActivity {
        AppContextHolder.application = app
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        return Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
    }

    private fun rowOf(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun theFeedsStoriesFillTheirRowsByKind() {
        val page = openPage()
        val list = page.requireViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // the content SDK's stories have one image each: the one-image row shows title, source and image
        val story = rowOf(list, 0)
        assertTrue(story.requireViewById<TextView>(R.id.url_text).text.contains(": placeholder story "))
        assertEquals("Placeholder", story.requireViewById<TextView>(R.id.author_text).text)
        assertTrue(story.findViewById<View>(R.id.image_view) != null)

        // the other kinds: three images, video (type 3), a feed ad (type 4), text only
        val adapter = list.adapter as BinderAdapter
        val image = "data:image/png;base64,iVBORw0KGgo="
        adapter.items = listOf(
            MediaItem2().apply { url = "three"; tags = mutableListOf(image, image, image) },
            MediaItem2().apply { url = "video"; type = 3; tags = mutableListOf(image) },
            MediaItem2().apply { url = "ad"; type = 4; path = "brand" },
            MediaItem2().apply { url = "text"; subtitle = "today" })
        assertEquals(View.VISIBLE, rowOf(list, 0).requireViewById<View>(R.id.tags_layout).visibility)
        assertEquals("video", rowOf(list, 1).requireViewById<TextView>(R.id.url_text).text)
        assertTrue(rowOf(list, 1).findViewById<View>(R.id.thumbnail) != null)
        val ad = rowOf(list, 2)
        assertEquals("brand", ad.requireViewById<TextView>(R.id.path_text).text)
        // the ad row's footer closes it: the item is marked and the row binds empty
        ad.requireViewById<View>(R.id.footer).performClick()
        assertTrue((adapter.items[2] as MediaItem2).enabled)
        assertEquals("today", rowOf(list, 3).requireViewById<TextView>(R.id.subtitle_text).text)
    }

    @Test
    fun aFailedNextPageLeavesPagingOpen() {
        val page = openPage()
        val list = page.requireViewById<RecyclerView>(R.id.recycler_view)
        val refresh = page.requireViewById<XSwipeRefreshLayout>(R.id.swipe_refresh)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val first = list.adapter!!.itemCount
        // the feed id is gone from the config: the next page ends in its error
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", ""))
        refresh.loadMore()
        idleUntil { !refresh.isLoadingMore }
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.loadState)
        assertEquals(first, list.adapter!!.itemCount)
        // with the feed back, the next page is asked for again and added
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        refresh.loadMore()
        idleUntil { list.adapter!!.itemCount > first }
        assertTrue(list.adapter!!.itemCount > first)
    }
}

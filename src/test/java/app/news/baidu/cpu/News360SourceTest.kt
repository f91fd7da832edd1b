package app.news.baidu.cpu

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.model3.TaggedValue
import ad.initAdapter
import android.widget.TextView
import lib.recycler.adapter.base.binder.BinderAdapter
import net.ixranix.qectswifi.R
import app.nav.screen.PageCache
import app.news.web.WebNewsActivity
import app.ui.state.model.MediaItem2
import app.ui.state.model.QueryState
import app.storage.FileUtils
import app.storage.FileUtils3
import app.widget.hot.NewsCacheStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The 360 news source (the remote config's entry of kind 0) and a tap on one of its rows
@RunWith(RobolectricTestRunner::class)
class News360SourceTest {

    @Test
    fun sourceStopsAtItsHiddenAddressKeepsItsCacheAndItsRowsOpenTheReader() {
        val pages = PageCache.instance.pages!!
        val saved = pages.value
        // an entry whose key is neither hidden provider key ("") is of kind 0: the 360 server
        pages.value = TaggedValue(0, "", QueryState("360", ""))
        try {
            val source = NewsCacheStore.getInstance().getApi()
            assertTrue(source is News360Impl)
            // the server's base address is a hidden string: the channel list ends in its error
            assertEquals(1, runBlocking { source.getChannelList(0) }.code)
            // the file cache writes a channel's stories (under the channel's own name: the digest's name is hidden),
            // but cannot read them back: the reader's charset name is hidden
            val story = MediaItem2().apply { url = "Rain tomorrow"; token = "https://news.example/a" }
            assertTrue(runBlocking { source.saveNewsItems("c1", listOf(story)) })
            assertTrue(java.io.File(FileUtils.getCacheDir(RuntimeEnvironment.getApplication()), "c1").readText().contains("Rain tomorrow"))
            assertNull(runBlocking { source.searchNews("c1") })

            // a story as the source makes it (toNewsResult) in the news list's row: a tap opens the web reader
            story.listener = News360Impl.NewsItemBinder(story)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val rows = BinderAdapter().apply { initAdapter(activity, this, "c1"); items = listOf(story) }
            val row = rows.createViewHolder(FrameLayout(activity), rows.getItemViewType(0))
            rows.bindViewHolder(row, 0)
            row.itemView.requireViewById<TextView>(R.id.url_text).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebNewsActivity::class.java.name, started.component!!.className)
            // the extras' keys are hidden (all ""): the intent keeps the last one given, the page type
            assertEquals(1, started.getIntExtra("", 0))
            assertTrue(WebNewsActivity.onCloseCallback is ResultConsumer)
        } finally {
            pages.value = saved
            WebNewsActivity.onCloseCallback = null
        }
    }

    @Test
    fun cacheWriteWhereNoFolderCanBeMadeFails() {
        // a plain file stands where the cache file's folder would be
        val blocker = java.io.File(FileUtils.getCacheDir(RuntimeEnvironment.getApplication()), "news").apply { writeText("") }
        assertFalse(FileUtils3.writeText(java.io.File(blocker, "c1").path, "Rain tomorrow"))
    }
}

/*
 * Checks which remote config lets the hot-news loader request its content feed, setting
 * PageCache's pages value before each call. load starts a suspend call on the current thread,
 * drains the main looper so callbacks posted there can finish it, and reads the completed result.
 * Code 1 marks the cases that stop early; a zero result marks a served page. The @After step
 * clears the config shared through PageCache.instance.
 */
package app.news.baidu.cpu

import android.os.Looper
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.storage.AppContextHolder
import app.ui.state.model.MediaItem2
import app.ui.state.model.QueryState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsLoaderTest {

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun load(block: suspend () -> TaggedValue<List<MediaItem2?>?>): TaggedValue<List<MediaItem2?>?> {
        // Unconfined with UNDISPATCHED runs the block on this thread until its first suspension,
        // so no dispatcher thread is involved.
        val result = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { block() }
        shadowOf(Looper.getMainLooper()).idle() // the content SDK answers on the main thread
        // getCompleted throws if the Deferred has not finished, so a call still pending after the
        // idle fails the test instead of blocking it.
        return result.getCompleted()
    }

    @After
    fun clearConfig() {
        // PageCache.instance is app-wide, so a value left here would reach later tests.
        PageCache.instance.pages!!.value = null
    }

    @Test
    fun hotNewsComesFromTheChannelTheRemoteConfigNames() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // One shared loader instance serves all four calls below, each made under a different
        // config.
        val loader = BaiduCpuNewsLoader.instance

        // no remote config yet: the widget and the list get an error, nothing is requested
        assertEquals(1, load { loader.loadHot() }.code)

        // a config of another news provider is not the Baidu feed's
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("other", "channel-7"))
        assertEquals(1, load { loader.loadHotNews(1, null) }.code)

        // the Baidu kind (its key is hidden, "" here) with an empty channel stops before the request
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", ""))
        assertEquals(1, load { loader.loadHot() }.code)

        // with its channel, a page of the content feed comes back as news items
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        val page = load { loader.loadHotNews(2, "weather") }
        // isZero marks the success case, as against the code 1 results above; the page is then
        // expected to hold 6 labelled items.
        assertTrue(page.isZero())
        assertEquals(6, page.payload!!.size)
        assertTrue(page.payload!!.all { !it!!.label.isNullOrEmpty() })
    }
}

package news.cache

import app.model3.ResultCallback
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.storage.AppContextHolder
import app.storage.ConfigManager
import app.ui.state.model.QueryState
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @After
    fun clearConfig() {
        PageCache.instance.pages!!.value = null
    }

    private fun refresh(): Boolean? {
        val updated = AtomicReference<Boolean?>()
        NewsCacheManager.getInstance().load(ResultCallback { updated.set(it) })
        idleUntil { updated.get() != null }
        return updated.get()
    }

    @Test
    fun aRefreshOfTheSameTabAfterItsMaximumAgeFetchesTheListAnew() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // the Baidu feed (its kind's key is hidden, "" here) with a channel answers with a page of stories
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        val manager = NewsCacheManager.getInstance()
        // the last refresh's time and the feed's user id are kept under hidden keys ("" both here): with no
        // entry the last refresh is long past the maximum age
        ConfigManager.preferences.edit().remove("").commit()
        assertEquals(true, refresh())
        val first = manager.cachedList!!

        ConfigManager.preferences.edit().remove("").commit()
        assertEquals(true, refresh())
        assertNotSame(first, manager.cachedList)
    }
}

/*
 * Checks under Robolectric that one page of the content feed reaches the callback exactly once, as
 * a tagged list of news items. It also checks that a later error reported to the same listener is
 * not passed on.
 */
package ad

import android.os.Looper
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.ui.state.model.MediaItem2
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuAdBridgeTest {
    @Test
    fun cpuFeedPageBecomesNewsItemsOnce() {
        val results = mutableListOf<TaggedValue<List<MediaItem2?>?>?>()
        // as the news loaders ask the Baidu content SDK for a page
        val listener = CpuAdBridge.FeedAdListener(ResultCallback { results.add(it) })
        val manager = NativeCPUManager(RuntimeEnvironment.getApplication(), "app-id", listener)
        manager.setRequestParameter(CPUAdRequest.Builder().build())
        manager.loadAd(1, 1022, true)
        // The main looper is idled so callbacks the SDK posts are delivered before the asserts
        // run.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero or several results, so this also asserts that exactly one
        // arrived.
        val result = results.single()!!
        assertTrue(result.isZero())
        val items = result.payload!!
        assertEquals(6, items.size)
        val item = items[0]!!
        assertEquals(1, item.type) // a page with one picture
        assertEquals(1, item.tags!!.size)
        assertTrue(item.listener is AdViewBinder) // binds the SDK's views when the row shows

        // a later error of the same request is not delivered a second time
        listener.onAdError("late", 3)
        // Still one result: the error after the page adds nothing.
        assertEquals(1, results.size)
    }
}

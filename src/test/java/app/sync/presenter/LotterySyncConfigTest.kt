package app.sync.presenter

import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.api.signed.ApiSession
import app.sync.config.SyncConfig
import com.google.gson.Gson
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

// The lottery page's red-packet rows come from the day's sync config (its key is hidden, nothing is kept
// under it, so the defaults), and leaving the page posts the config to the server (the app.api.baseUrl setting
// points it at a local one); with no address (the real one is hidden) the post fails and is logged.
@RunWith(RobolectricTestRunner::class)
class LotterySyncConfigTest {

    @Test
    fun rowsComeFromTheDaysConfigAndLeavingThePagePostsIt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = LotteryFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = fragment.binding.awardList.adapter!!
        assertEquals(3, rows.itemCount)

        withServer { server ->
            controller.pause()
            val posted = Gson().fromJson(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8(), SyncConfig::class.java)
            assertEquals(fragment.collector.defaultConfig().items, posted.items)

            // with no address the post fails and is logged
            System.clearProperty(ApiSession.BASE_URL_OVERRIDE)
            controller.resume().pause()
            val end = System.currentTimeMillis() + 5000
            while (ShadowLog.getLogs().none { it.type == Log.ERROR && "URL" in it.msg } && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && "URL" in it.msg })
        }
    }

    @Test
    fun progressOnTheDefaultRowsIsPostedTheSameDay() {
        val collector = Collector()
        val config = collector.defaultConfig()
        config.items[0].done = true
        collector.config.value = config
        withServer { server ->
            collector.refresh()
            val posted = Gson().fromJson(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8(), SyncConfig::class.java)
            assertTrue(posted.items[0].done)
        }
    }

    /** Runs [block] with the API pointed at a local server that answers one post with "ok". */
    private fun withServer(block: (MockWebServer) -> Unit) {
        val previous = System.getProperty(ApiSession.BASE_URL_OVERRIDE)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        System.setProperty(ApiSession.BASE_URL_OVERRIDE, server.url("/").toString())
        try {
            block(server)
        } finally {
            server.shutdown()
            if (previous == null) System.clearProperty(ApiSession.BASE_URL_OVERRIDE)
            else System.setProperty(ApiSession.BASE_URL_OVERRIDE, previous)
        }
    }
}

package app.splash.ad

import android.os.Looper
import app.api.signed.ApiSession
import app.ads.loader.ConfigBuilder
import app.framework.ui.base.core.task.StartupTask
import app.model3.TaggedValue
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SplashAdTaskTest {
    @Test
    fun startGateLetsTheStartGoOnOnceItsWaitForTheConfigsIsOver() {
        // the gate watches the online config (ApiSession), whose server address is hidden: a local one is given
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        ConfigBuilder.getInstance().entries.value = TaggedValue(1, "")
        val start = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        val pending = AtomicInteger(1)
        var finished = 0
        val entry = SimpleStartupActivity.StartupEntry(start, object : StartupTask() {
            override fun execute() {}
        })
        SplashAdTask(entry, pending, Runnable { finished++ }).execute()
        // the ad positions are not there: the gate waits for them
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pending.get())
        // until its time is up (10 s at most), then it lets the start go on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(0, pending.get())
        assertEquals(1, finished)
    }
}

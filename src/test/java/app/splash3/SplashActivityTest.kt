package app.splash3

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun idle(millis: Long) = step { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    private fun step(work: () -> Unit) = try {
        work()
    } catch (e: IllegalStateException) {
        // the full-screen template's Lottie animation names a hidden asset, which Lottie cannot parse
        assertEquals("Unable to parse composition", e.message)
    }

    @Test
    fun popupAdPageClosesWithoutAPosition() {
        // with no position the page closes (its resumed step runs on the main dispatcher: the test lets real time pass too)
        val none = Robolectric.buildActivity(SplashActivity::class.java, Intent())
        step { none.setup() }
        repeat(100) { if (!none.get().isFinishing) { Thread.sleep(20); idle(100) } }
        assertTrue(none.get().isFinishing)
    }
}

/*
 * Opens SplashActivity twice. With no extras it must finish. With an extra naming a configured
 * position, one view must appear in the content and the page must stay open past its 5 s wait.
 * step() lets only an IllegalStateException through whose message is the Lottie parse failure, and
 * idle() runs looper time through step().
 */
package app.splash3

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.ConfigBuilder
import app.model3.TaggedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.lottieOnMainLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * idleFor advances the paused main-looper clock by the given time and runs whatever falls due.
     */
    private fun idle(millis: Long) = step { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    /**
     * Any other exception type propagates, and a different IllegalStateException message fails the
     * assertion.
     */
    private fun step(work: () -> Unit) = try {
        work()
    } catch (e: IllegalStateException) {
        // the full-screen template's Lottie animation names a hidden asset, which Lottie cannot parse
        assertEquals("Unable to parse composition", e.message)
    }

    @Test
    fun popupAdPageShowsTheAdOfItsPositionOrClosesWithoutOne() {
        // with no position the page closes (its resumed step runs on the main dispatcher: the test lets real time pass too)
        val none = Robolectric.buildActivity(SplashActivity::class.java, Intent())
        step { none.setup() }
        // Up to 100 rounds of a 20 ms real sleep plus 100 ms of looper time give about 2 s of real
        // time and 10 s of looper time.
        repeat(100) { if (!none.get().isFinishing) { Thread.sleep(20); idle(100) } }
        assertTrue(none.get().isFinishing)

        // the position id and the scene args are read under two hidden extra names, both "": one extra
        // carries both, so the position is named "{}" (empty scene args as JSON)
        // earlier tests leave the ad start-up state behind: the page starts from the Application's own
        app.ad.AdRuntime.instance.enabled.set(true)
        com.vellafen.apiimpl.ad.AdInitializer().init()
        // The position named "{}" is the one the page derives from the extra set below.
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("{}", "", "unit-7"))))
        // Lottie loads the template's animation (its name is hidden, so the load fails) on its own thread: when that
        // thread is done first, the failure is thrown inside the template's making and the page closes on the show
        // failure, else it comes later on the main thread. The test runs Lottie's loads on the main looper, after the page's work
        lottieOnMainLooper {
            val page = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("", "{}"))
            step { page.setup() }
            val content = page.get().findViewById<ViewGroup>(android.R.id.content)!!
            // This waits for the ad view to be added to the content view, with the same budget as
            // the first wait.
            repeat(100) { if (content.childCount == 0) { Thread.sleep(20); idle(100) } }
            assertEquals(1, content.childCount)
            // 6000 ms passes the 5 s mark, so a timer still running would have finished the page
            // by now.
            idle(6000)
            assertFalse(page.get().isFinishing) // the ad came in time: the page's 5 s wait was called off
        }
    }
}

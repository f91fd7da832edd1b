/*
 * Runs ClickDebouncer's half-second window on virtual time by replacing RxJava's computation
 * scheduler with a TestScheduler. Clicks at 0 ms and 499 ms count once, and a click at 500 ms
 * counts again. tearDown resets the plugins so later tests get the real schedulers back.
 */
package app.sdk.helper

import android.view.View
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickDebouncerTest {
    private val time = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun onlyTheFirstClickOfEachHalfSecondGoesThrough() {
        // The handler is installed before the click action is set up, so the debouncer is given
        // the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        ClickDebouncer.setDebouncedClickAction(view) { clicks++ }

        view.performClick()
        view.performClick()
        time.advanceTimeBy(499, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(1, clicks)

        // This brings virtual time to exactly 500 ms, so the window has closed and the next click
        // goes through.
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(2, clicks)
    }
}

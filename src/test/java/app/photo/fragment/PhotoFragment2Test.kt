/*
 * Adds PhotoFragment2 to a bare activity and catches the exception that its photo loading throws
 * outside the test's own call stack. A process-wide uncaught-exception handler completes a future
 * with that exception. The main looper is advanced in 10 ms steps until the failure arrives, then
 * the exception's type and the empty grid are checked. The previous handler is always put back.
 */
package app.photo.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.ParseException
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class PhotoFragment2Test {
    /** The local picker page shows its photo grid; loading the media store's photos stops
     *  on the hidden date pattern of the query's lower date bound, so the grid stays empty. */
    @Test
    fun localPickerShowsGridAndStopsOnHiddenDatePattern() {
        val failure = CompletableFuture<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler receives exceptions that escape any thread, so a failure on a worker
        // thread or a looper thread still reaches the future.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure.complete(e) }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = PhotoFragment2()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // At most 500 steps of 10 ms of looper time, about 5 s; once the future is done, the
            // remaining rounds do nothing.
            repeat(500) { if (!failure.isDone) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) }
            // get() blocks until the future is completed, and the class is compared exactly, so a
            // subclass of ParseException would not match.
            assertEquals(ParseException::class.java, failure.get().javaClass)
            assertEquals(0, page.binding().recyclerView.adapter!!.itemCount)
        } finally {
            // Restored in finally, so the handler never outlives this test even when an assertion
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}

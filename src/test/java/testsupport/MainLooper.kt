/*
 * Idles the main looper every 10 ms until done holds or 8 s pass. A timeout returns silently, so
 * the caller's next check must confirm the state.
 */
package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's queue until [done] holds, for at most 8 s (work that background threads post back). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 8000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

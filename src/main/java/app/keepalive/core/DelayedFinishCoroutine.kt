/*
 * Suspends for millis, then finishes the activity; if the coroutine is cancelled during the delay,
 * finish never runs.
 */
package app.keepalive.core

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A pop-up ad page's wait for its ad: closes the page when the time is up. */
class DelayedFinishCoroutine(private val activity: Activity, private val millis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(millis)
        activity.finish()
    }
}

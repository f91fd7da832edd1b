/*
 * Each run logs the remaining count and resumes the continuation with true once the count is zero
 * or below; while it is positive, a run only logs.
 */
package app.splash.ad

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.log.LogProvider
import app.strings.StringDecoder

class CountdownRunnable(
    val remaining: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        LogProvider.getLogger().debug(StringDecoder.decode(byteArrayOf(), 165) + remaining.get())
        if (remaining.get() <= 0) {
            continuation.resume(true)
        }
    }
}

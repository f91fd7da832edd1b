/*
 * Times each start step as the gap since the previous mark, on the elapsed-realtime clock.
 */
package app.analytics.tracking

import android.os.SystemClock
import app.console.list.trace.DefaultTraceHandler

/** Marks the steps of the start and hands each mark to the handler. */
object InitTracer {
    var traceHandler: DefaultTraceHandler? = null
    var last = 0L

    @JvmStatic fun setHandler(handler: DefaultTraceHandler) {
        traceHandler = handler
        last = SystemClock.elapsedRealtime()
    }

    @JvmStatic fun mark(name: String) {
        val now = SystemClock.elapsedRealtime()
        // Marks made before setHandler are dropped but still move last forward, and setHandler
        // then resets the baseline.
        traceHandler?.onMark(name, now - last)
        last = now
    }
}

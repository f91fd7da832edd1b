/*
 * Writes each mark as a debug line: for example, name splash with 120 elapsed logs "splash
 * +120ms".
 */
package app.console.list.trace

import app.log.filter.LoggerFactory

/** Logs each start-up mark with the milliseconds since the previous one. */
open class DefaultTraceHandler {
    open fun onMark(name: String, elapsedMs: Long) {
        LoggerFactory.debug("$name +${elapsedMs}ms")
    }
}

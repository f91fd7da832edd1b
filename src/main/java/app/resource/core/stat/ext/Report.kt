/*
 * Stores a copy of items under event in the monitor's reports, replacing any earlier list, then
 * dispatches the event with the item count.
 */
package app.resource.core.stat.ext

import app.analytics.tracking.EventDispatcher
import app.sdk.base.core.common.monitor.ScenesAdMonitor

/** Records the items under [event] and tracks how many were handed on. */
fun ScenesAdMonitor.report(event: String, items: List<Any?>) {
    reports[event] = ArrayList(items)
    EventDispatcher.dispatch(event, mapOf(event to items.size))
}

/*
 * All three calls send the same event: the name as the event, plus a one-entry map from that name
 * to the page. For example, reportShow("x", "home") dispatches "x" with {x=home}.
 */
package app.clean.tx.stat

import app.analytics.tracking.EventDispatcher

/** The WeChat/QQ clean page's events (a click, a state, the page shown), each with the page it happened on. */
object TxEventReporter {
    fun reportEvent(event: String, page: String) = EventDispatcher.dispatchEvent(event, mapOf(event to page))
    fun reportState(event: String, page: String) = reportEvent(event, page)
    fun reportShow(event: String, page: String) = reportEvent(event, page)
}

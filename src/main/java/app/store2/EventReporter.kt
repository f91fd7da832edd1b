/*
 * Turns a five-value ad report into a single dispatched event.
 */
package app.store2

import app.analytics.tracking.EventDispatcher

/**
 * The ad-show report of the popup and flow pages, in the five-value form they call (flow or ad key, the
 * show result, ad position, ad type, page state; the names of the first commit's event are not in it):
 * handed to the event sink under the key, the other values under the result.
 */
object EventReporter {
    /**
     * For example, report(k, r, p, t, s) sends event k with the single entry r → [p, t, s], so the
     * key itself never appears inside the map.
     */
    fun report(key: String, result: String, position: String, type: String, state: String) =
        EventDispatcher.dispatchEvent(key, mapOf(result to listOf(position, type, state)))
}

/*
 * Dispatches name with a one-entry map keyed by the name itself.
 */
package app.resource.core.util

import app.analytics.tracking.EventDispatcher

/** Reports an event with one value. */
object EventAgent {
    @JvmStatic
    fun report(name: String, value: String) {
        EventDispatcher.dispatch(name, mapOf(name to value))
    }
}

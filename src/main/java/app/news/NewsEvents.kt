/*
 * logger hands back the EventDispatcher object itself, adding nothing.
 */
package app.news

import app.analytics.tracking.EventDispatcher

/** The news pages' analytics reporter. */
object NewsEvents {
    fun logger() = EventDispatcher
}

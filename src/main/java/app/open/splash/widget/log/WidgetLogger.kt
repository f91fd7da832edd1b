/*
 * Forwards the start screen's step messages to the shared logger. getInstance returns the object
 * itself.
 */
package app.open.splash.widget.log

import app.log.filter.LoggerFactory

/** The start screen's log of its steps. */
object WidgetLogger {
    @JvmStatic
    fun getInstance(): WidgetLogger = this

    fun log(message: String) = LoggerFactory.log(message)
}

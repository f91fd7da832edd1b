/*
 * Each call builds a new logger under LoggerFactory's tag as it stands at that moment.
 */
package app.log

import app.log.filter.LoggerFactory

/** The app's default logger (LoggerFactory under its own tag). */
object LogProvider {
    @JvmStatic fun getLogger(): LoggerFactory.Logger = LoggerFactory.getLogger(LoggerFactory.tag)
}

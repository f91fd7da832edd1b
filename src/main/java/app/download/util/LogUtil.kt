/*
 * Each call looks up a logger by tag through LoggerFactory, then writes at warning or debug level.
 */
package app.download.util

import app.log.filter.LoggerFactory

/** Tagged log lines for the Wi-Fi, speed and task helpers. */
object LogUtil {
    fun logWarning(tag: String, message: String) = LoggerFactory.getLogger(tag).w(message)

    fun logDebug(tag: String, message: String) = LoggerFactory.getLogger(tag).d(message)
}

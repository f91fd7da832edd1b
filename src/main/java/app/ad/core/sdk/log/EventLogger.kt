/*
 * Open Logs subclass whose logInfo and logError each forward two arguments; its nested Logs object
 * is a separate LogCalls singleton, not this logger.
 */
package app.ad.core.sdk.log

import app.log2.LogCalls

/** The ad channel's logger base (AdChannelName); logInfo / logError are its callers' names for info / error. */
open class EventLogger : app.log2.Logs() {
    fun logInfo(prefix: String, message: String) = info(prefix, message)

    fun logError(category: String, message: String) = error(category, message)

    object Logs : LogCalls()
}

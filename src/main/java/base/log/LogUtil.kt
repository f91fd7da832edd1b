/*
 * Sends each message at debug level to the logger named AppManager, which is fetched on every
 * call.
 */
package base.log

import app.log.filter.LoggerFactory

/** Debug log of the app manager pages, through the app's logger. */
object LogUtil {
    fun log(message: String) {
        LoggerFactory.getLogger("AppManager").d(message)
    }
}

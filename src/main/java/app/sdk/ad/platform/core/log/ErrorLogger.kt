/*
 * Writes error lines to Logcat at error level, together with the throwable's stack trace.
 */
package app.sdk.ad.platform.core.log

import android.util.Log

/** Writes an error line with its throwable to the app log. */
object ErrorLogger {
    @JvmStatic
    fun log(tag: String, message: String, t: Throwable) {
        Log.e(tag, message, t)
    }
}

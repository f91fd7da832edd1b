/*
 * Offers four level methods that join category and message as "category,message" and send the
 * result through the shared LogcatLogger. Debug and warn use fixed tags taken from other classes,
 * while error and info use target.
 */
package app.log2

import android.util.Log
import app.ads.loader.AdChannelName
import app.storage.DefaultTag

open class Logs {
    /**
     * LogCalls members become callable directly through the class name Logs.
     */
    companion object : LogCalls()

    var tag: String = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 46)

    // Tag used by error and info; subclasses provide it.
    open val target: String
        get() = throw NullPointerException()

    fun debug(category: String, message: String, throwable: Throwable? = null) {
        LogcatLogger.DEFAULT.getInstance().log(Log.DEBUG, DefaultTag.tag4, "$category,${message}", null)
    }

    fun warn(category: String, message: String, throwable: Throwable? = null) {
        LogcatLogger.DEFAULT.getInstance().log(Log.WARN, AdChannelName.channelName, "$category,${message}", null)
    }

    fun error(category: String, message: String, throwable: Throwable? = null) {
        LogcatLogger.DEFAULT.getInstance().log(Log.ERROR, target, "$category,${message}", null)
    }

    fun info(category: String, message: String, throwable: Throwable? = null) {
        LogcatLogger.DEFAULT.getInstance().log(Log.INFO, target, "$category,${message}", null)
    }
}

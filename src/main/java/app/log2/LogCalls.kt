/*
 * Gives class-level call forms. The logger-first methods pass the category to that Logs object's
 * own method, while the tag-first ones write straight to LogcatLogger.DEFAULT's instance with no
 * throwable.
 */
package app.log2

import android.util.Log

/** The class-level log calls (EventLogger.info(ScreenTag, …), Logs.error(tag, …)): the logger or a plain tag first. */
open class LogCalls {
    /**
     * throwable only defaults to null for Kotlin callers, so Java callers must pass all four
     * arguments.
     */
    fun info(logs: Logs, category: String, message: String, throwable: Throwable? = null) = logs.info(category, message, throwable)

    fun debug(logs: Logs, category: String, message: String, throwable: Throwable? = null) = logs.debug(category, message, throwable)

    fun warn(logs: Logs, category: String, message: String, throwable: Throwable? = null) = logs.warn(category, message, throwable)

    fun error(logs: Logs, category: String, message: String, throwable: Throwable? = null) = logs.error(category, message, throwable)

    fun info(tag: String, message: String) = log(Log.INFO, tag, message)

    fun error(tag: String, message: String) = log(Log.ERROR, tag, message)

    /**
     * The instance is fetched again on every call.
     */
    fun log(priority: Int, tag: String, message: String) = LogcatLogger.DEFAULT.getInstance().log(priority, tag, message, null)
}

/** The imported form of [Logs.info] that its callers name (a member call wins where both fit). */
fun Logs.info(category: String, message: String) = info(category, message, null)

/**
 * The error counterpart of the info extension above, it passes a null throwable.
 */
fun Logs.error(category: String, message: String) = error(category, message, null)

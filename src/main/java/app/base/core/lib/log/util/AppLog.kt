package app.base.core.lib.log.util

import app.log.filter.LoggerFactory

/** The app's default-tagged log, in the short form these callers use. */
object AppLog {
    fun e(message: String?) = LoggerFactory.error(message)

    fun d(message: String?) = LoggerFactory.debug(message)
}

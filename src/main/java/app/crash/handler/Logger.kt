/*
 * Forwards debug and info messages to one named logger, joining tag and message with a single
 * space, so "Net" and "up" become "Net up".
 */
package app.crash.handler

import app.log.filter.LoggerFactory
import app.strings.StringDecoder as CipherStringDecoder

object Logger {
    private val logger: LoggerFactory.Logger =
        LoggerFactory.create(CipherStringDecoder.decode(byteArrayOf(), 207))

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        logger.debug("$tag $msg")
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.info("$tag $msg")
    }
}

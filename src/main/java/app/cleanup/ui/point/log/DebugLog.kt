/*
 * Joins tag and message with one space and sends them to a single shared logger, created once on
 * first use.
 */
package app.cleanup.ui.point.log

import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder

object DebugLog {
    val logger: LoggerFactory.Logger = LoggerFactory.getLogger(ObfuscatedStringDecoder.decode(byteArrayOf(), 174))
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}

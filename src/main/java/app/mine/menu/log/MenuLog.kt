/*
 * Gives static menu logging; the logger name is taken from the decoder call, and each message
 * joins field and description with one space.
 */
package app.mine.menu.log

import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder

object MenuLog {
    @JvmField
    val logger = LoggerFactory.getLogger(ObfuscatedStringDecoder.decode(byteArrayOf(), 102))

    @JvmStatic
    fun log(field: String, desc: String) {
        logger.info("$field $desc")
    }
}

/*
 * Keeps one logger, named by a decoded string, and writes each key and value through it as one
 * space-joined line.
 */
package app.util

import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder

object LogUtils {

    val logger : LoggerFactory.Logger =
        LoggerFactory.getLogger(ObfuscatedStringDecoder.decodeObfuscated(byteArrayOf(), 227))

    fun logKeyValue(key: String, value: String) {
        logger.log("$key $value")
    }
}

/*
 * Holds one shared logger and writes each message to it, with prefix and message joined by one
 * space.
 */
package app.log3

import app.log.filter.LoggerFactory
import app.strings.StringDecoder

object Log2 {
    @JvmField
    val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 238))

    @JvmStatic
    fun log(prefix: String, message: String) {
        val logger2 = logger
        logger2.log(prefix + " " + message)
    }
}

package app.storage

import app.log2.EventLogger.Logs
import app.strings.StringDecoder as StringCipher

/**
 * Logger with a fixed target.
 */
object DefaultTag : Logs() {
    /**
     * Target returned by [getTarget].
     */
    var tag4 = StringCipher.decode(byteArrayOf(), 0x5b)

    override fun getTarget(): String {
        return tag4
    }
}

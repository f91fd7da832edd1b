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
    val instance get() = this
    val TAG get() = this

    var tag4 = StringCipher.decode(byteArrayOf(), 0x5b)

    override val target: String get() {
        return tag4
    }
}

package app.cache.store

import app.keepalive.core.LogChannels
import app.strings.StringDecoder as StringCipher

object IndexReporter : (Int) -> Unit {
    override fun invoke(position: Int) {
        val logger = LogChannels.newSecondaryLogger()
        // Decoded in place: each byte is xored with the one before it, the first with a fixed key
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (154 xor bytes[0].toInt()).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)}${StringCipher.decode(byteArrayOf(47, 116), 15)}$position]")
    }
}

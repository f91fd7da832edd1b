/*
 * Receives an ad load result and branches on the ordinal of its status. Ordinals 3 and 4 log or
 * emit an event, and ordinals 6 and 7 close the wrapped Closeable. EmbedAdRenderer creates one of
 * these for each embed load, so the fallback it was given is closed when the load reaches either
 * of those two states.
 */
package ad.embed.web.interrupt

import java.io.Closeable
import app.strings.StringDecoder as TextDecoder
import app.model3.ResultCallback
import ad.display.model.AdResult
import app.analytics.tracking.EventDispatcher
import app.keepalive.core.LogChannels

class CloseableConsumer<T>(val closeable: Closeable?) : ResultCallback<T> {
    override fun accept(result: T) {
        // The result is cast to AdResult, so a callback created for any other type throws
        // ClassCastException here. Ordinals not listed fall through with no effect.
        when ((result as AdResult<*>).status.ordinal) {
            3 -> {
                LogChannels.newSecondaryLogger().error(TextDecoder.decode(byteArrayOf(), 199))
                // Decodes an embedded string.
                val bytes = byteArrayOf()
                // Walks from the last index down to 1, XORing each byte with the byte before it,
                // then XORs byte 0 with a fixed key, so each output byte depends on all earlier
                // bytes.
                var index = 16
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 0x6A).toByte()
                EventDispatcher.emit(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // Decodes an embedded string.
                val bytes = byteArrayOf()
                var index = 17
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 0x8A).toByte()
                EventDispatcher.emit(String(bytes, Charsets.UTF_8))
            }
            6,
            7 -> {
                // A null closeable is skipped. Otherwise close runs each time a status 6 or 7
                // result is delivered.
                closeable?.close()
            }
        }
    }
}

/*
 * Holds sync settings and a list of SyncItem ranges in mutable data classes. Their toString
 * methods build labelled text from the fields through StringDecoder, which is imported here under
 * three names.
 */
package app.sync.config

import app.strings.StringDecoder as DecodingBuilder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

data class SyncConfig(
    var enabled: Boolean = true,
    var retries: Int = 30,
    var delayMs: Int = 30,
    var timestampMs: Long = System.currentTimeMillis(),

    var items: List<SyncItem>,
    var total: Int = 15
) {
    data class SyncItem(
        var start: Int ,
        var end: Int ,
        var count: Int,
        var done: Boolean
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 197)).append(start)
                .append(StringDecoder.decode(byteArrayOf(), 92)).append(end)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 100)).append(count)
                .append(StringDecoder.decode(byteArrayOf(), 21)).append(done)
            // The result is whatever closeAndBuild returns for the builder, not the builder's own
            // text.
            return DecodingBuilder.closeAndBuild(byteArrayOf(), 229, builder)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 110)).append(enabled)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 167)).append(retries)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(delayMs)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 6)).append(timestampMs)
            .append(StringDecoder.decode(byteArrayOf(), 79))
            .append(items)
        // items is appended as a List, so each element's text comes from SyncItem.toString.
        return DecodingBuilder.appendAndBuild(byteArrayOf(-51), 228, builder)
    }
}

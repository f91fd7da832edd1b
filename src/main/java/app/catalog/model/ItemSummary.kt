/*
 * Holds an item's id, version, title and description, with defaults of 0L, 0, "" and "", and a
 * custom string form.
 */
package app.catalog.model

import app.strings.built.codec.BuilderDecoder
import app.strings.plain.codec.decoder.ObfuscatedStringDecoder

data class ItemSummary(

    val id: Long?= 0L,
    val version: Int? = 0,
    val title: String? = "",
    val description: String? = "" ,
) {

    /**
     * Appends the four fields in order, each preceded by a decoded separator.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 227)).append(id)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 168)).append(version)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 71)).append(title)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 89)).append(description)
        // The final text comes from buildWithSuffix applied to the filled builder.
        return BuilderDecoder.buildWithSuffix(byteArrayOf(71), 110, builder)
    }
}

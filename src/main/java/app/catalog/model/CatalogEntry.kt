/*
 * Holds one catalog record with ten nullable fields, and gives it a custom string form.
 */
package app.catalog.model

import app.strings.built.codec.BuilderDecoder
import app.strings.plain.codec.decoder.ObfuscatedStringDecoder

/**
 * As a data class, equals, hashCode and copy cover all ten constructor properties. The only
 * mutable fields are author and summary, and changing either one changes the hashCode, so an entry
 * held in a hash-based set or map key must not have them reassigned. The default for summary is
 * computed by a decoder call at construction time.
 */
data class CatalogEntry(
    val id: Long? = 0L,
    val name: String?,
    val label: String?,
    val width: Int?,
    val height: Int?,
    val path: String?,
    var author: String?,
    var summary: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 176),
    val pageCount: Int?,
    val language: String? = "",
) {

    /**
     * Appends each field value in declaration order, with a decoded separator before each value
     * and null values appended as text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 235))
            .append(id)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 20)).append(name)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 156)).append(label)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 138)).append(width)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 253)).append(height)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 32)).append(path)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 106))
            .append(author)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 38))
            .append(summary)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 30))
            .append(pageCount)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 150)).append(language)
        // The finished builder is passed with a tail argument to buildWithTail, whose return value
        // becomes the string form.
        return BuilderDecoder.buildWithTail(byteArrayOf(), 189, builder)
    }

}

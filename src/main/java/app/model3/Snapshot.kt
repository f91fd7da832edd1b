/*
 * Records a GuideFirstBinding key, a timestamp and an optional list of Tile, compared by value.
 * Every field is mutable, so equality and hash change whenever any field is reassigned.
 */
package app.model3

import app.strings.built.codec.BuilderDecoder
import app.strings.plain.codec.decoder.ObfuscatedStringDecoder

class Snapshot(
    var key: GuideFirstBinding? = null,
    var timestamp: Long = 0L,
    var items: List<Tile>? = null
) {

    /**
     * Compares the key through GuideFirstBinding.equals, the timestamp numerically, and the items
     * with List equality. A null key or null items list equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false
        return key == other.key && timestamp == other.timestamp && items == other.items
    }

    /**
     * A null key or a null items list contributes 0. The terms are folded with 31 in the same
     * order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends the key, timestamp and items after decoded separators, then builds the final text
     * with buildWithSuffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 129))
            .append(key)
            .append(ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 125)).append(timestamp)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 28))
            .append(items)
        return BuilderDecoder.buildWithSuffix(byteArrayOf(-69), 146, builder)
    }
}

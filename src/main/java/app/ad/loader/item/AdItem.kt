/*
 * Holds one ad configuration entry as three strings, with placementId simply reading back name.
 * Equality and hashing cover all three fields, so items built from the same strings compare equal
 * and match inside lists.
 */
package app.ad.loader.item

import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder as TextDecoder

/**
 * 广告配置项
 */
class AdItem(val name: String, val type: String, val value: String) {
    /** The placement name that requests look the item up by. */
    val placementId: String get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each field is folded in with the 31 multiplier, so hashCode agrees with equals field for
        // field.
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field follows a label from StringDecoder.decode, and the text closes with a
        // parenthesis.
        val sb = StringBuilder().append(StringCodec.decode(
            byteArrayOf(),
            231
        )).append(name)
        sb.append(TextDecoder.decode(byteArrayOf(), 227))
        sb.append(type)
        sb.append(TextDecoder.decode(byteArrayOf(), 35))
        sb.append(value)
        return sb.append(')').toString()
    }
}

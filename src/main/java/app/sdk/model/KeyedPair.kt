/*
 * Pairs a key with two optional ViewFactory instances and a mutable meta. Equality, hashing and
 * toString use only key, first and second.
 */
package app.sdk.model

import app.ui.view.ViewFactory
import app.nav.host.HostCallbacks
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class KeyedPair(
    val key: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {
    /**
     * Left out of equals and hashCode, so changing it never moves an instance within a set or map.
     */
    var meta: HostCallbacks? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedPair) return false

        return this.key == other.key &&
                this.first == other.first &&
                this.second == other.second
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Null parts hash as 0, which keeps hashCode consistent with the null-tolerant equals.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ObfuscatedStringDecoder.decode(byteArrayOf(), 35) + key +
                StringDecoder.decode(byteArrayOf(), 209) + first +
                ObfuscatedStringDecoder.decode(byteArrayOf(), 112) + second + ")"
    }
}

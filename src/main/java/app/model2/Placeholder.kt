/*
 * Models a stateless value whose toString joins decoded text with the literal false through
 * MiscUtils.
 */
package app.model2

import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

class Placeholder {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        val other = other as? Placeholder
        return other != null
    }

    /**
     * Every instance equals every other, so a constant hash keeps hashing consistent with equals.
     */
    override fun hashCode() = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ObfuscatedStringDecoder.decodeObfuscated(byteArrayOf(), 247))
        builder.append(false)
        MiscUtils.appendDecodedBytes(byteArrayOf(), 122, builder, null)
        return MiscUtils.appendDecodedToString(byteArrayOf(), 96, builder)
    }
}

/*
 * Holds a response code with an optional message and payload, and defines equality, hashing and
 * text form over exactly those three fields; the text joins decoded labels with the field values
 * and is finished by MiscUtils.
 */
package app.model2

import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

data class Response2<T>(val code: Int, val message: String? = null, val payload: T? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        val other = other as? Response2<*>
        return other != null && code == other.code && message == other.message && payload == other.payload
    }

    /**
     * Computes (code*31 + message hash)*31 + payload hash, with nulls counting as 0, so equal
     * fields always give equal hashes; code 2 with both null gives 62*31 = 1922.
     */
    override fun hashCode(): Int {
        var result = code * 31
        result = result + (message?.hashCode() ?: 0)
        return result * 31 + (payload?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decodeObfuscated(byteArrayOf(), 149)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(message)
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(payload)
        return MiscUtils.appendDecodedToString(byteArrayOf(), 60, builder)
    }

    companion object
}

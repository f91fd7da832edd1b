/*
 * Gson maps the token string under JSON key t into this holder, and equality and hashing depend
 * only on that string.
 */
package app.remote.api

import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as BuilderFormatter
import app.strings.StringDecoder

class TokenInfo {
    @SerializedName("t")
    var token: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenInfo) return false
        return token == other.token
    }

    override fun hashCode(): Int {
        // A null token hashes to 0.
        return token?.hashCode() ?: 0
    }

    /**
     * The text is a decoded label followed by the token, and finish produces the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 183))
            .append(token)
        return BuilderFormatter.finish(byteArrayOf(), 233, builder)
    }
}

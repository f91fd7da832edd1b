/*
 * Holds a serialized name, code and status triple with value-based equality and hashing, and
 * judges success by comparing status against a decoded constant.
 */
package app.cache.store

import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as SuffixDecoder

class StatusRecord(
    @field:o0OOo0o.o00o00o0.oOooo0o.o0O0O0O0.OO00("name") val name: String = "",
    @field:o0OOo0o.o00o00o0.oOooo0o.o0O0O0O0.OO00("c") val code: String = "",
    @field:o0OOo0o.o00o00o0.oOooo0o.o0O0O0O0.OO00("status") private val status: String = ""
) {
    /**
     * Exact, case-sensitive comparison of status against the decoded constant.
     */
    fun isSuccessful(): Boolean = status == ByteStringDecoder.decode(byteArrayOf(), 123)
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is StatusRecord) return false
        val record = other
        // All three fields take part, matching hashCode so equal records hash alike.
        return name == record.name && code == record.code && status == record.status
    }

    override fun hashCode(): Int {
        // Fold with multiplier 31: for example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        var r = name.hashCode()
        r = 31 * r + code.hashCode()
        r = 31 * r + status.hashCode()
        return r
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 254)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 41)).append(code)
            .append(StringCipher.decode(byteArrayOf(), 122))
            .append(status)
        // The result comes from handing the builder to the decoder together with one more encoded
        // part.
        return SuffixDecoder.appendAndBuild(byteArrayOf(), 1, builder)
    }

}

/*
 * Holds a mutable key/value entry with a mode, tag and extra text. Its equality and hash depend on
 * the key alone, so sets and maps treat two headers with the same key as one entry even when the
 * other fields differ.
 */
package app.model.transfer

import android.text.TextUtils
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class Header(key: String = "", value: String = "", mode: Int = 0, tag: String = "", extra: String = "") {
    var key = key

    var value = value

    var mode = mode

    var tag = tag

    var extra = extra

    /**
     * Checks extra for a decoded fixed prefix, so the result changes whenever extra is reassigned.
     */
    fun hasExtra() = extra.startsWith(StringDecoder.decode(byteArrayOf(), 197))

    // Equality only compares the key.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Header) return false
        val that = other as Header
        return TextUtils.equals(that.key, key)
    }

    /**
     * Hashes only key so it stays consistent with equals; because key is a var, changing it while
     * the header sits in a hash set or map leaves the entry under its old bucket.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = BuilderDecoder.finish(byteArrayOf(94), 119, StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 204)).append(key)
        .append(TextDecoder.decode(byteArrayOf(), 213)).append(value)
        .append(StringDecoder.decode(byteArrayOf(), 83)).append(mode)
        .append(TextDecoder.decode(byteArrayOf(), 111)).append(tag)
        .append(StringDecoder.decode(byteArrayOf(), 14)).append(extra))
}

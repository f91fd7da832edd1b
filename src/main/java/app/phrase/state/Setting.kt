/*
 * Describes one setting as a nullable key, a nullable integer value, an enabled flag and a
 * nullable hint, with value equality, null-tolerant hashing and a text form.
 */
package app.phrase.state

import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils

class Setting(
    var key: String?,
    var value: Int? = 0,
    var enabled: Boolean = false,
    var hint: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false

        return key == other.key &&
            value == other.value &&
            enabled == other.enabled &&
            hint == other.hint
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a null key or hint needs
        // no check here.
        var result = key.hashCode()
        // A null value hashes like 0 while equals still tells the two apart. That only costs a
        // collision, because equal objects still hash alike.
        result = 31 * result + (value ?: 0).hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + hint.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 52)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 94))
            .append(value)
            .append(ByteStringDecoder.decode(byteArrayOf(), 91)).append(enabled)
            .append(StringCipher.decode(byteArrayOf(), 33)).append(hint)
        return MiscUtils.finishWithChar(byteArrayOf(114), 91, builder)
    }
}

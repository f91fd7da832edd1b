/*
 * Holds an integer result code with an optional message and payload. As a data class it compares,
 * hashes and copies on all three fields. @JvmField exposes the fields to Java as plain mutable
 * fields, so changing one also changes equality and the hash code.
 */
package app.model3

import app.strings.plain.codec.decoder.ObfuscatedStringDecoder

data class TaggedValue<T>(
    @JvmField var code: Int,
    @JvmField var message: String? = null,
    @JvmField var payload: T? = null
) {

    /**
     * Returns `true` when [code] is zero.
     */
    fun isZero(): Boolean = code == 0

    companion object {}

    override fun toString(): String =
        ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 248) + code +
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 233) + message + ObfuscatedStringDecoder.decodeBytes(byteArrayOf(), 142) + payload + ")"
}

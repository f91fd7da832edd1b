package app.strings

/**
 * Stand-in for the decoders of the app's hidden strings. The encoded texts were taken out of
 * this source (every array is empty), so nothing is decoded here: each call answers an empty
 * string. The decoders' other names are import aliases of this object; the nested names that
 * some call sites go through (`X.StringDecoder.decode`, `X.Codec.decode`) lead back to it.
 */
object StringDecoder {
    @JvmField val StringDecoder = this
    @JvmField val Codec = this
    @JvmField val ByteStringDecoder = this
    @JvmField val ObfuscatedStringDecoder = this

    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decrypt3(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeObfuscated(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun xorDecode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun lookup(bytes: ByteArray, key: Int): String = ""
}

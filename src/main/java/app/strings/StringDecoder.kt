/*
 * Holds the single implementation behind every decoder name in these packages; the Java classes
 * and type aliases elsewhere only route here, so behaviour changes are made in this object alone.
 * The methods fall into three groups. The byte-and-key decoders give a fixed result. The starters
 * create a new StringBuilder from the text they are given. The finishers return the text of a
 * builder the caller passes in, and the four-argument finishers append a value first. No state is
 * kept between calls: the only thing any method changes is the caller's builder.
 */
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

    /**
     * Neither the bytes nor the key is read, and the array is never written to. An array of any
     * length, including zero, gives the same result.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = ""
    /** The hidden text kept under a config key: none is known here, so null (the caller falls back). */
    @JvmStatic fun decode(key: String): String? = null
    /**
     * decrypt, decrypt3 and the other two-argument names down to lookup behave exactly like
     * decode(bytes, key); only the names differ.
     */
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = ""
    /** The form that decodes [bytes] in place into [out] and reads it in [charset]. */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = ""
    @JvmStatic fun decrypt3(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun parsed(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeObfuscated(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = ""
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun xorDecode(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun lookup(bytes: ByteArray, key: Int): String = ""
    // Builder forms: each would append its decoded text to the builder; nothing is decoded, so
    // the builder keeps its own content (and the value handed in, where there is one).
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
    /**
     * Takes no input and returns the same value as the decoders above.
     */
    @JvmStatic fun defaultString(): String = ""
    /**
     * These starters copy text into a fresh builder. Kotlin's append of a null String? writes
     * "null", so start(null) returns a builder holding "null", not an empty one.
     */
    @JvmStatic fun newBuilderFromString(text: String?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun startBuilder(text: String?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun start(text: String?): StringBuilder = StringBuilder().append(text)
    /**
     * begin accepts Any? and appends its toString() form; begin(42) holds "42".
     */
    @JvmStatic fun begin(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun newBuilderChar(text: String?, ch: Char): StringBuilder = StringBuilder().append(text).append(ch)
    /**
     * Appends value and then ch to the caller's builder and returns the full text. A builder
     * holding "n=" with value 3 and ch ';' returns "n=3;" and keeps that text.
     */
    @JvmStatic fun finishWithChar(builder: StringBuilder, value: Any?, ch: Char): String = builder.append(value).append(ch).toString()

    /**
     * The three-argument finishers ignore the bytes and the key and return the builder's text
     * without changing it. Calling one twice gives the same text, and the caller can keep
     * appending afterwards.
     */
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendAndJoin(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun closeWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeAsToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeAsReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * decodeAppend is overloaded: this form takes no value and changes nothing, while the
     * four-argument form further down appends one.
     */
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    /**
     * appendDecoded is overloaded the same way; Java's three-argument calls land here and
     * four-argument calls land on the form that appends.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendDecodedReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
    @JvmStatic fun appendTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * The four-argument finishers append value before reading the builder, so the builder keeps
     * the value afterwards. A null value is appended as "null". Repeated calls append again:
     * starting from "a" with value 1 gives "a1", and a second call gives "a11".
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendTagged(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * Value is Any?, so an Int arrives boxed and is written in decimal.
     */
    @JvmStatic fun appendDecodedAndInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendDecodedAndString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendLabeledValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun appendNextLabeledValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun decodeConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun finishTagged(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    @JvmStatic fun finishField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
    /**
     * Appends value, logs the builder's text at debug level under tag, and returns nothing; the
     * builder keeps the appended value afterwards.
     */
    @JvmStatic fun logAppended(builder: StringBuilder, value: Any?, tag: String) { android.util.Log.d(tag, builder.append(value).toString()) }
}

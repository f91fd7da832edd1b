package StringCipher.codec

/** The hidden-string decoder as a top-level function (see app.strings.StringDecoder): it decodes nothing. */
fun decode(bytes: ByteArray, key: Int): String = app.strings.StringDecoder.decode(bytes, key)

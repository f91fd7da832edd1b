package app.core.util.text.cipher

/** The hidden-string decoder as a top-level function (see app.strings.StringDecoder): it decodes nothing. */
fun decrypt(bytes: ByteArray, key: Int): String = app.strings.StringDecoder.decrypt(bytes, key)

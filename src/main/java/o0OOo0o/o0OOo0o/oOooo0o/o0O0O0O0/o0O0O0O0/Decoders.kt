/* Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
package o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0

/**
 * Forwards the bytes and key to StringDecoder.decode and returns the result unchanged.
 */
fun o0O0O0O0(bytes: ByteArray, key: Int): String = app.strings.StringDecoder.decode(bytes, key)

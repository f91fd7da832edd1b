/*
 * Every call returns a new, empty StringBuilder; bytes, key and value are never read.
 */
package app.util.format

/** Stand-in under one of the hidden-string decoders' names: a new builder for [value]'s text; its hidden
 *  part is not decoded (see app.strings.StringDecoder). */
object StringBuilderFactory {
    @JvmStatic fun create(bytes: ByteArray, key: Int, value: Any?): StringBuilder = StringBuilder()
}

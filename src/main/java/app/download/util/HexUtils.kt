/*
 * Example: bytes 10 and -1 give 0A:FF, since Java's formatter prints a negative byte unsigned.
 */
package app.download.util

/** Bytes as upper-case hex pairs separated by ':' (the form of a certificate fingerprint). */
object HexUtils {
    fun toHexString(bytes: ByteArray): String = bytes.joinToString(":") { String.format("%02X", it) }
}

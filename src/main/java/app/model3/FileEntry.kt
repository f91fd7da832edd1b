/*
 * Holds a file's row id, name, length, MIME type, checksum and optional Uri. Equality and hashing
 * use all six fields. toString prints each field after a label produced by a decode call.
 */
package app.model3

import android.net.Uri
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder

class FileEntry(
    val rowId: Long = 0L,
    val name: String = "",
    val length: Long = 0L,
    var mimeType: String = "",
    var checksum: String = "",
    var location: Uri? = null
) {
    /**
     * mimeType, checksum and location are var. An entry held as a map key or set element must not
     * change them after insertion, or hash lookups stop finding it.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is FileEntry
                && rowId == other.rowId
                && name == other.name
                && length == other.length
                && mimeType == other.mimeType
                && checksum == other.checksum
                && location == other.location)
    }
    
    /**
     * Folds the six fields in declaration order with the multiply-by-31 scheme, so entries that
     * equals accepts hash alike. A null location adds 0, since Kotlin's hashCode on a null
     * reference returns 0.
     */
    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 248)).append(rowId)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 154)).append(name)
            .append(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 74)).append(length)
            .append(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 171)).append(mimeType)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 167)).append(checksum)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 111)).append(location)
        // Hands the builder and one more byte sequence to MiscUtils.appendDecodedReturn and
        // returns what that call gives.
        return MiscUtils.appendDecodedReturn(byteArrayOf(-122), 175, builder)
    }
}

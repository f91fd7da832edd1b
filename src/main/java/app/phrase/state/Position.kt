/*
 * Records a mutable row and column with a millisecond timestamp, compared and hashed over all
 * three fields.
 */
package app.phrase.state

import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils

/**
 * The timestamp defaults to the creation time, so two default Positions made in different
 * milliseconds are unequal even at the same row and column.
 */
class Position(var row: Int = 0, var column: Int = 0, var timestamp: Long = System.currentTimeMillis()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        return row == other.row && column == other.column && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = row
        result = 31 * result + column
        // Long.hashCode folds the timestamp's high and low 32 bits into one Int before it is mixed
        // in.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 119))
            .append(row)
            .append(StringCipher.decode(byteArrayOf(), 27)).append(column)
            .append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(timestamp)
        return MiscUtils.finish(byteArrayOf(), 193, builder)
    }
}

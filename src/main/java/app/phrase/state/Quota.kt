/*
 * Tracks a quota's creation time, its limit and its mutable used, reserved and remaining counts,
 * with value equality over all five fields and a text form for logging.
 */
package app.phrase.state

import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils
import java.util.Date

/**
 * The defaults give a limit of 50 with every count at zero and createdAt set to the current time
 * in milliseconds. Nothing in this class ties the counts to the limit.
 */
class Quota(val createdAt: Long = Date().time, val limit: Int = 50, var used: Int = 0, var reserved: Int = 0, var remaining: Int = 0) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Quota) return false

        return createdAt == o.createdAt && limit == o.limit && used == o.used && reserved == o.reserved &&
            remaining == o.remaining
    }

    override fun hashCode(): Int {
        // Starts from the Long hash of createdAt, then mixes in each Int field with multiplier 31.
        var result = createdAt.hashCode()
        result = 31 * result + limit
        result = 31 * result + used
        result = 31 * result + reserved
        result = 31 * result + remaining
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 191)).append(createdAt)
            .append(StringCipher.decode(byteArrayOf(), 121)).append(limit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 80)).append(used)
            .append(StringCipher.decode(byteArrayOf(), 249)).append(reserved)
            .append(ByteStringDecoder.decode(byteArrayOf(), 161)).append(remaining)
        return MiscUtils.finishWithChar(byteArrayOf(-65), 150, builder)
    }
}

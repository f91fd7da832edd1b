/*
 * Pairs an Int limit, which defaults to 100, with an optional Snapshot policy. Instances are
 * compared and hashed by both values.
 */
package app.model3

import app.util.misc.MiscUtils

class Throttle(
    var limit: Int = 100,
    var policy: Snapshot? = null
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Throttle
                && limit == other.limit
                && policy == other.policy)
    }
    
    override fun hashCode(): Int {
        // A null policy counts as 0. For example, limit 100 with no policy hashes to 31 * 100 =
        // 3100.
        return 31 * limit + (policy?.hashCode() ?: 0)
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 62)).append(limit)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 254)).append(policy)
        // The labelled limit and policy are passed with a final byte sequence to
        // MiscUtils.appendDecodedReturn.
        return MiscUtils.appendDecodedReturn(byteArrayOf(-26), 207, builder)
    }
}

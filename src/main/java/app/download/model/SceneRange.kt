/*
 * Holds an int start and end that are compared and hashed by value. The hash is start*31+end, so
 * start 2 and end 5 hash to 67, and nothing requires start to be at most end.
 */
package app.download.model

import app.strings.StringDecoder as TextCodec
import app.strings.StringDecoder as BuilderFinisher
import app.strings.StringDecoder

class SceneRange(
    val start: Int,
    val end: Int
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 118))
            .append(start).append(StringDecoder.decode(byteArrayOf(), 65))
            .append(end)
        return BuilderFinisher.finish(byteArrayOf(-64), 233, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneRange) return false
        return start == other.start && end == other.end
    }

    override fun hashCode(): Int {
        return start.hashCode() * 31 + end.hashCode()
    }
}

/*
 * Carries three mutable strings and compares them by value: equals and hashCode both use all three
 * fields in order, so triples holding equal strings act as one key in hash collections.
 */
package app.tab.data

import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

/**
 * 由三个字符串组成的简单数据对象
 */
class StringTriple(
    @JvmField var first: String,
    @JvmField var second: String,
    @JvmField var third: String
) {

    // 無參構造，預設空字串
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTriple) return false

        return first == other.first &&
            second == other.second &&
            third == other.third
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // The result is 961*first.hashCode() + 31*second.hashCode() + third.hashCode() with Int
        // overflow, so swapping fields usually changes it.
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun toString(): String {
        return MiscUtils.appendDecodedReturn(byteArrayOf(28),53,StringBuilder(StringDecoder.decode(byteArrayOf(), 180)).append(first)
            .append(ByteStringDecoder.decode(byteArrayOf(), 205)).append(second)
            .append(ByteStringDecoder.decode(byteArrayOf(), 29)).append(third))
    }

}

/*
 * Holds one activation report as Gson maps it from JSON: three strings and a timestamp, where the
 * getters turn actType into a number and compare atCtr and reportCtr with fixed strings from the
 * decoder to give two flags. Equality and hashing cover all four fields, so two reports with the
 * same values behave as the same key in maps and sets.
 */
package app.api.signed

import com.google.gson.annotations.SerializedName
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

/**
 * 激活上报
 */
class ActionReport(
    @SerializedName("atCtr")
    private val atCtr: String? = StringCipher.decode(byteArrayOf(), 113),

    @SerializedName("atTime")
    val atTime: Long = 0,

    @SerializedName("reportCtr")
    private val reportCtr: String? = ObfuscatedStringDecoder.decode(byteArrayOf(), 216),

    // 不可为null
    @SerializedName("actType")
    private val actType: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 179),
) {

    val actTypeCode: Int
        get() {
            // Falls back to 0 when actType is not a whole number. For example "12" gives 12, while
            // "" or "1a" throws, the exception is swallowed, and 0 is returned.
            var actType = 0
            try {
                actType = this.actType.toInt()
            } catch (e: Exception) {
            }
            return actType
        }

    val isAtCtr: Boolean
        get() = atCtr == ObfuscatedStringDecoder.decode(byteArrayOf(), 214)

    val hasReportCtr: Boolean
        get() = reportCtr == ObfuscatedStringDecoder.decode(byteArrayOf(), 244)

    override fun toString(): String {
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 77)).append(this.atCtr)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 47))
            .append(this.atTime).append(StringCipher.decode(byteArrayOf(), 121))
            .append(this.reportCtr).append(ObfuscatedStringDecoder.decode(byteArrayOf(), 75))
            .append(this.actType)
        // The assembled field text is handed to MiscUtils.appendDecodedAndBuild along with one
        // more decoder argument, and its result is the final string.
        return MiscUtils.appendDecodedAndBuild(byteArrayOf(), 196, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionReport) return false
        return this.atCtr == other.atCtr && this.atTime == other.atTime && this.reportCtr == other.reportCtr && this.actType == other.actType
    }


    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain with null strings counted as 0, which agrees with
        // equals treating two null fields as equal.
        var result = atCtr?.hashCode() ?: 0
        result = result * 31 + atTime.hashCode()
        result = result * 31 + (reportCtr?.hashCode() ?: 0)
        result = result * 31 + actType.hashCode()
        return result
    }
}

/*
 * Award entry with name, description, extra text and order, all nullable and mutable, extending
 * TimeStamp. It has value-based equality and hashing over these four fields, and a labelled text
 * form.
 */
package app.settings.precision

import app.settings.time.TimeStamp
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder

class AwardItem(
    var name: String?,
    var desc: String?,
    var extra: String?,
    var order: Int?
) : TimeStamp() {
    /**
     * Requires the exact same runtime class, so a subclass instance never equals an AwardItem.
     * Inherited TimeStamp state is not compared.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val awardItem = o as AwardItem
        return name == awardItem.name && desc == awardItem.desc && extra == awardItem.extra && order == awardItem.order
    }

    /**
     * Folds the fields with multiplier 31, treating null as 0, so an item with all fields null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the field values with decoded labels between them, and passes the builder to
     * MiscUtils with one more encoded fragment.
     */
    override fun toString(): String {
        return MiscUtils.appendDecodedString(
            byteArrayOf(),
            236,
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 109))
                .append(name)
                .append(ByteStringDecoder.decode(byteArrayOf(), 143))
                .append(desc)
                .append(ByteStringDecoder.decode(byteArrayOf(), 252))
                .append(extra)
                .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 175))
                .append(order)
        )
    }
}

/*
 * Wraps a list of AdItem entries and searches it linearly by one chosen field. Equality and
 * hashing delegate to the list, so item order and every item's fields count.
 */
package app.ad.loader.item

import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder as TextDecoder

class AdItemList(val items: List<AdItem>) {
    fun findItem(item: String, type: Int): AdItem? {
        items.forEach {
            // The type code picks the field: 2 compares value, 1 compares type, any other number
            // compares name, so findItem("x", 7) matches on name.
            val mi = when (type) {
                2 -> it.value
                1 -> it.type
                else -> it.name
            }
            if (mi == item) {
                // The first match wins; later duplicates are never returned.
                return it
            }
        }
        return null
    }


    fun matchesType(item: AdItem?): Boolean {
        return item?.type == TextDecoder.decode(byteArrayOf(), 105)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder().append(StringCodec.decode(
            byteArrayOf(),
            48
        ))
        sb.append(items)
        return sb.append(')').toString()
    }
}

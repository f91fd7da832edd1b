/*
 * Pairs an Int type with a Tile payload and gives value equality, hashing and a text form, all
 * based on these two mutable fields.
 */
package app.ui.tab

import app.model3.Tile
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class TabItem (type: Int,item: Tile) {
    var type: Int = type
    var payload: Tile = item
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(109, -82, -32, 40, 22), 10)).append(type)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(-1, -104, -24, 19, 90), 134)).append(payload)
        // The builder already holds the type and payload text; MiscUtils.appendDecodedReturn gets
        // it last, and its result is returned as the string.
        return MiscUtils.appendDecodedReturn(byteArrayOf(47), 6, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabItem) return false

        if (type != other.type) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        // Uses the same two fields as equals, so equal items hash alike; both are var, so changing
        // either after storing an item in a hash set or map changes its hash.
        result = 31 * result + payload.hashCode()
        return result
    }


}

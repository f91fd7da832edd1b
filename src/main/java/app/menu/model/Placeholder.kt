/*
 * A stateless type whose type is always 0 and where every instance equals every other Placeholder.
 * toString builds its text into a StringBuilder through MiscUtils calls.
 */
package app.menu.model

import app.util.misc.MiscUtils

class Placeholder {
    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Placeholder
    }

    /**
     * This expression always evaluates to 0, so all instances share one hash code.
     */
    override fun hashCode(): Int = ((0 * 31 + 0) * 31 + 0) * 31 + 0

    override fun toString(): String {
        val builder = StringBuilder()
        MiscUtils.appendInt(byteArrayOf(), 204, builder, 0)
        MiscUtils.appendText(byteArrayOf(), 29, builder, null)
        MiscUtils.appendValue(byteArrayOf(), 140, builder, null)
        MiscUtils.appendText(byteArrayOf(), 184, builder, null)
        return MiscUtils.build(byteArrayOf(), 101, builder)
    }
}

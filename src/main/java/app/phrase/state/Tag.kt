/*
 * Describes a named tag with a mutable level and a visibility flag, compared and hashed over all
 * three fields.
 */
package app.phrase.state

import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils

class Tag(var level: Int = 0, val name: String, var visible: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        return level == other.level && name == other.name && visible == other.visible
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + name.hashCode()
        // visible adds 1 or 0. For example, level 2 hashes as (31 * 2 + name hash) * 31 + 1 when
        // visible.
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 167)).append(level)
            .append(ByteStringDecoder.decode(byteArrayOf(), 244)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 202)).append(visible)
        return MiscUtils.finishWithChar(byteArrayOf(51), 26, builder)
    }
}

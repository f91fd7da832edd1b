/*
 * Holds a group's id, column count, header and footer records, title, settings and tags, with
 * value equality and hashing over every field and a text form for logging.
 */
package app.phrase.state

import app.cache.loader.record.LoadRecord
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils

class ItemGroup(
    val groupId: Int,
    val columns: Int,
    val header: LoadRecord,
    val footer: LoadRecord,
    val title: String,
    val items: List<Setting>,
    val tags: List<Tag>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        // List comparison is ordered and element by element through Setting.equals and Tag.equals,
        // so the same settings in another order make two groups unequal.
        return groupId == other.groupId &&
            columns == other.columns &&
            header == other.header &&
            footer == other.footer &&
            title == other.title &&
            items == other.items &&
            tags == other.tags
    }

    override fun hashCode(): Int {
        // Mixes the fields in the same order as equals with multiplier 31: groupId 1 and columns 2
        // give 31 * 1 + 2 = 33 before the header hash is added.
        var result = groupId
        result = 31 * result + columns
        result = 31 * result + header.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field value follows a label from StringDecoder.decode, and MiscUtils.finish
        // produces the returned string from the builder.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 220)).append(groupId)
            .append(StringCipher.decode(byteArrayOf(), 85)).append(columns)
            .append(ByteStringDecoder.decode(byteArrayOf(), 85)).append(header)
            .append(ByteStringDecoder.decode(byteArrayOf(), 204)).append(footer)
            .append(ByteStringDecoder.decode(byteArrayOf(), 61)).append(title)
            .append(StringCipher.decode(byteArrayOf(), 151))
            .append(items)
            .append(ByteStringDecoder.decode(byteArrayOf(), 101)).append(tags)
        return MiscUtils.finish(byteArrayOf(), 226, builder)
    }
}

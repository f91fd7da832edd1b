/*
 * Holds one scene entry's display text, identifiers, callback and flags, with hand-written
 * toString, equals and hashCode. equals and hashCode use the same fifteen properties in the same
 * order, so items that are equal always hash alike. isNew, showInHome and restricted are left out
 * of both, so two items that differ only in those flags count as equal.
 */
package app.download.model

import app.strings.StringDecoder as TextCodec
import app.strings.StringDecoder as BuilderFinisher
import com.vellafen.sceneslib.entity.SceneCategory
import app.strings.StringDecoder

class SceneItem(
    val type: Int,
    val title: String,
    val subtitle: String,
    var key: String,
    var path: String,
    var source: String,
    var label: CharSequence,
    var description: CharSequence,
    var tag: String = "",
    var state: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,
    var hint: CharSequence? = null,
    var enabled: Boolean = false,
    val visible: Boolean = true,
    var isNew: Boolean = false,
    var showInHome: Boolean = false,
    /** Hidden from the home menus in restricted mode. */
    var restricted: Boolean = false,
) {
    /**
     * Appends each of the fifteen compared properties after a piece of text from
     * StringDecoder.decode. TextCodec and BuilderFinisher are import aliases of that same
     * StringDecoder, and BuilderFinisher.complete turns the builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 0)).append(type)
            .append(TextCodec.decode(byteArrayOf(), 54)).append(title)
            .append(TextCodec.decode(byteArrayOf(), 119)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 233))
            .append(key)
            .append(TextCodec.decode(byteArrayOf(), 166)).append(path)
            .append(TextCodec.decode(byteArrayOf(), 113)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 125)).append(label)
            .append(TextCodec.decode(byteArrayOf(), 56)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 203))
            .append(state)
            .append(TextCodec.decode(byteArrayOf(), 158))
            .append(timestamp)
            .append(TextCodec.decode(byteArrayOf(), 49)).append(category)
            .append(TextCodec.decode(byteArrayOf(), 66)).append(hint)
            .append(TextCodec.decode(byteArrayOf(), 155)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(visible)
        return BuilderFinisher.complete(byteArrayOf(), 204, builder)
    }

    /**
     * key, path, source, label, description and most flags are var, so an item's equality and hash
     * can change after it is put in a hash-based set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneItem) return false
        // label, description and hint are CharSequence and are compared with their own equals, so
        // a String and another CharSequence type holding the same characters are not equal here.
        return type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                key == other.key &&
                path == other.path &&
                source == other.source &&
                label == other.label &&
                description == other.description &&
                tag == other.tag &&
                state == other.state &&
                timestamp == other.timestamp &&
                category == other.category &&
                hint == other.hint &&
                enabled == other.enabled &&
                visible == other.visible
    }

    /**
     * Folds in each property with multiply-by-31, in the same order as equals. A null state,
     * category or hint adds 0, and the booleans add 1 or 0. For example, type 1 and a title
     * hashing to 2 give 1*31+2 = 33 before subtitle is folded in.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + key.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + tag.hashCode()
        result = result * 31 + (state?.hashCode() ?: 0)
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (hint?.hashCode() ?: 0)
        result = result * 31 + (if (enabled) 1 else 0)
        result = result * 31 + (if (visible) 1 else 0)
        return result
    }
}

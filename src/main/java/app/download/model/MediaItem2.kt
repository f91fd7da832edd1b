package app.download.model

import app.strings.builder.support.BuilderDecoder
import app.strings.codec.table.core.StringDecoder
import app.strings.StringDecoder as TextDecoder

class MediaItem2(
    val name: String,
    val size: Long,
    var state: Boolean,
    var selected: Boolean,
    children: List<StateHolder>? = null
) {
    var children: List<StateHolder>? = children

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaItem2) {
            return false
        }
        val item = other
        return name == item.name && size == item.size && state == item.state && selected == item.selected && children == item.children
    }

    override fun hashCode(): Int {
        return (31 * ((31 * ((((31 * ((31 * name.hashCode()) + size.hashCode())) + (if (this.state) 1 else 0)) * 31) + (if (this.selected) 1 else 0))))) + (children?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 166)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 18)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 177)).append(this.state)
            .append(StringDecoder.decode(byteArrayOf(), 152)).append(this.selected)
            .append(StringDecoder.decode(byteArrayOf(), 6)).append(children)
        return BuilderDecoder.finish(byteArrayOf(-20), 197, builder)
    }
}

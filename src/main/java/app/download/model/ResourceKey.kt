package app.download.model

import app.strings.builder.support.BuilderDecoder
import app.strings.codec.table.core.StringDecoder
import app.strings.StringDecoder as TextDecoder

class ResourceKey(
    val name: String,

    val key: String
) {
    var start: Int = -1
    var end: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResourceKey) {
            return false
        }
        val resourceKey = other
        return name == resourceKey.name && key == resourceKey.key
    }

    override fun hashCode(): Int {
        return (31 * name.hashCode()) + key.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 7)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 83))
            .append(key)
        return BuilderDecoder.finish(byteArrayOf(-3), 212, builder)
    }
}

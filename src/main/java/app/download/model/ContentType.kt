package app.download.model

import app.strings.builder.support.BuilderDecoder
import app.strings.codec.table.core.StringDecoder
import app.strings.StringDecoder as TextDecoder

class ContentType(var value: String) {
    val type: String
        get() = this.value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentType) {
            return false
        }
        val contentType = other
        return value == contentType.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(value)
        return BuilderDecoder.close(byteArrayOf(), 137, builder)
    }

    companion object {
        // Decodes these strings when the class loads; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 138)
            StringDecoder.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 17)
            TextDecoder.decode(byteArrayOf(), 119)
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }
}

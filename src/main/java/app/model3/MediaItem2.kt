/*
 * Describes a media item by id, position, count, title, artist, duration, size, path, optional
 * source Record, state, optional Uri and tag. Equality and hashing cover all twelve fields, but
 * toString covers only seven. Two items that print the same may therefore still be unequal.
 */
package app.model3

import android.net.Uri
import app.model.transfer.Record
import app.strings.StringDecoder as ByteStringDecoder

/**
 * With no arguments, every field gets a neutral default: empty strings, zeros, null source and
 * uri, and a state of -1.
 */
class MediaItem2(
    var mediaId: String = "",
    var index: Int = 0,
    var count: Int = 0,
    var title: String = "",
    var artist: String = "",
    var duration: Long = 0L,
    var size: Long = 0L,
    var path: String = "",
    var source: Record? = null,
    var state: Int = -1,
    var uri: Uri? = null,
    var tag: String = ""
) {
    /**
     * Leaves out duration, source, state, uri and tag. Each shown field follows a label from a
     * decode call.
     */
    override fun toString(): String {
        return StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 74) + mediaId +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 19) + index +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 157) + count +
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 190) + title +
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 155) + artist +
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 127) + size +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 219) + path
    }
    
    /**
     * source is compared with Record's own equals, and uri with Uri equality. Both match when both
     * sides are null.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is MediaItem2
                && mediaId == other.mediaId
                && index == other.index
                && count == other.count
                && title == other.title
                && artist == other.artist
                && duration == other.duration
                && size == other.size
                && path == other.path
                && source == other.source
                && state == other.state
                && uri == other.uri
                && tag == other.tag)
    }
    
    /**
     * index, count and state are added as raw Ints, not hashed. A null source or uri contributes
     * 0. Every field is var, so changing one while the item sits in a hashed collection leaves it
     * unreachable there.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + index
        result = 31 * result + count
        result = 31 * result + title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + state
        result = 31 * result + uri.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}

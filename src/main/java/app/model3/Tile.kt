/*
 * Represents a displayed tile with an optional type, title, subtitle, optional icon, timestamp,
 * optional owner binding, optional list of MediaItem2 children and flags. Equality and hashing
 * take all eight fields. toString shows five and prints only the size of children.
 */
package app.model3

import android.graphics.drawable.Drawable
import app.strings.StringDecoder as ByteStringDecoder

class Tile(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var owner: GuideFirstBinding? = null,
    var children: List<MediaItem2>? = null,
    var flags: Int = -1
) {
    /**
     * children compare as lists, element by element with MediaItem2.equals, so the same items in
     * another order make the tiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Tile
                && type == other.type
                && title == other.title
                && subtitle == other.subtitle
                && icon == other.icon
                && timestamp == other.timestamp
                && owner == other.owner
                && children == other.children
                && flags == other.flags)
    }
    
    /**
     * type is a nullable Int, so a null type starts the hash at 0. children hashes as a List, so
     * the result depends on each MediaItem2 hash and its position.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + flags
        return result
    }
    
    /**
     * Prints null for children when there is no list, and 0 for an empty one.
     */
    override fun toString(): String {
        return StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 32) + type +
                StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 81) + title +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 187) + subtitle +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 159) + timestamp +
                ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 154) + children?.size
    }
}

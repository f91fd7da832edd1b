/*
 * Carries a scene type, an optional list of ids and three optional texts, compares them by value,
 * and lets Android pass them between components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order: type, a presence int for ids, then
 * the size and each id, then title, subtitle and footer. If either side changes alone, every later
 * read is shifted.
 */
package app.download.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder as TextCodec
import app.strings.StringDecoder as BuilderFinisher
import app.strings.StringDecoder

class SceneRef(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val footer: String?
) : Parcelable {

    /**
     * Builds the text the same way as the other models: decoded pieces come from StringDecoder and
     * BuilderFinisher.finish produces the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 118)).append(ids)
            .append(StringDecoder.decode(byteArrayOf(), 60)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 232)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 169)).append(footer)
        return BuilderFinisher.finish(byteArrayOf(53), 28, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneRef) return false
        return type == other.type &&
                ids == other.ids &&
                title == other.title &&
                subtitle == other.subtitle &&
                footer == other.footer
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + (ids?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (footer?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // presence flag, then size and elements of the list
        if (ids != null) {
            parcel.writeInt(1)
            parcel.writeInt(ids.size)
            ids.forEach { parcel.writeInt(it) }
        } else {
            // A null list writes only 0, while an empty list writes 1 then 0, so null and empty
            // come back as different values. For example, ids [4, 7] write 1, 2, 4, 7.
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(footer)
    }

    companion object CREATOR : Parcelable.Creator<SceneRef> {
        override fun createFromParcel(parcel: Parcel): SceneRef {
            return SceneRef(
                type = parcel.readInt(),
                ids = if (parcel.readInt() != 0) {
                    // The size read first sets how many ints are consumed before the strings.
                    // MutableList calls the lambda once per index in order, so the ids come back
                    // in their written order.
                    MutableList(parcel.readInt()) { parcel.readInt() }
                } else null,
                title = parcel.readString(),
                subtitle = parcel.readString(),
                footer = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SceneRef?> {
            return arrayOfNulls(size)
        }
    }
}

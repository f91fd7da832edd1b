/*
 * Describes an immutable record of ids, text fields, a timestamp and a size that can be compared
 * by value and passed between Android components as a Parcelable. writeToParcel and
 * RecordCreator.createFromParcel must handle the fields in the same order with matching write and
 * read calls. CREATOR exposes the creator where Android's unparceling looks for it.
 */
package app.model.transfer

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

@Suppress("unused")
class Record(
        val recordId: Long? = 0, val title: String? = "", val artist: String? = "", val timestamp: Long? = 0,
        val url: String? = "", val size: Long = 0, val path: String? = "", val album: String? = "",
        val format: String? = "", val source: String? = null
) : Parcelable {

    /**
     * Matches url against a decoded prefix; a null url returns false instead of throwing.
     */
    fun isRemoteUrl(): Boolean = url != null && url.startsWith(StringDecoder.decode(byteArrayOf(), 202))

    fun isLocalUrl(): Boolean = url != null && url.startsWith(StringDecoder.decode(byteArrayOf(), 121))

    /**
     * Compares all ten constructor fields, nulls included, so records are equal only when every
     * value matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false
        return recordId == other.recordId && title == other.title && artist == other.artist && timestamp == other.timestamp &&
                url == other.url && size == other.size && path == other.path && album == other.album &&
                format == other.format && source == other.source
    }

    override fun hashCode(): Int {
        // Folds each field in with the 31-multiplier scheme. Kotlin's hashCode on a null value
        // returns 0, so a null field adds nothing beyond the multiply: with recordId and title
        // both null, the first two steps give 31*0+0 = 0.
        var hash = recordId.hashCode()
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + artist.hashCode()
        hash = 31 * hash + timestamp.hashCode()
        hash = 31 * hash + url.hashCode()
        hash = 31 * hash + size.hashCode()
        hash = 31 * hash + path.hashCode()
        hash = 31 * hash + album.hashCode()
        hash = 31 * hash + format.hashCode()
        hash = 31 * hash + source.hashCode()
        return hash
    }

    override fun toString(): String = BuilderDecoder.finish(byteArrayOf(48), 25, StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(this.recordId)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(this.title)
            .append(StringDecoder.decode(byteArrayOf(), 168)).append(this.artist)
            .append(TextDecoder.decode(byteArrayOf(), 225)).append(this.timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 172)).append(this.url)
            .append(TextDecoder.decode(byteArrayOf(), 242)).append(this.size)
            .append(TextDecoder.decode(byteArrayOf(), 130)).append(this.path)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(this.album)
            .append(StringDecoder.decode(byteArrayOf(), 76)).append(this.format)
            .append(StringDecoder.decode(byteArrayOf(), 225)).append(this.source))

    /*
     * Parcelable
     */

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeValue is used for the nullable Longs so that a null survives the round trip;
            // writeLong needs a non-null value, which only size guarantees.
            writeValue(recordId)
            writeString(title)
            writeString(artist)
            writeValue(timestamp)
            writeString(url)
            writeLong(size)
            writeString(path)
            writeString(album)
            writeString(format)
            writeString(source)
        }
    }

    class RecordCreator : Parcelable.Creator<Record> {

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; swapping any pair would
         * shift every later value into the wrong field.
         */
        override fun createFromParcel(source: Parcel): Record = with(source) {
            Record(
                    readValue(Long::class.java.classLoader) as? Long,
                    readString(),
                    readString(),
                    readValue(Long::class.java.classLoader) as? Long,
                    readString(),
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString())
        }

        /**
         * Returns an all-null array that the framework fills as it unparcels each element.
         */
        override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR = RecordCreator()
    }
}

/*
 * Carries six strings and two integers across Android Parcels. writeToParcel writes them in a
 * fixed order, and the companion CREATOR reads them back in that same order to rebuild an equal
 * record. The two methods must change together, because adding, removing or reordering a field in
 * only one of them shifts every later read.
 */
package app.camera.face.info

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

data class ParcelRecord(
    val title: String,
    val subject: String,
    val summary: String,
    val token: String,
    val channel: String,
    val owner: String,
    val width: Int,
    val height: Int,
) : Parcelable {

    /**
     * The six strings go first and the two ints last, and this sequence is the parcel layout that
     * createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subject)
        parcel.writeString(summary)
        parcel.writeString(token)
        parcel.writeString(channel)
        parcel.writeString(owner)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * Zero means the parcel content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(subject)
            .append(TextDecoder.decode(byteArrayOf(), 181)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(token)
            .append(TextDecoder.decode(byteArrayOf(), 209)).append(channel)
            .append(TextDecoder.decode(byteArrayOf(), 23)).append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 225)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 207)).append(height)
        // The result is whatever finish returns for the filled builder, not builder.toString().
        return BuilderDecoder.finish(byteArrayOf(-10), 223, builder)
    }

    companion object CREATOR : Parcelable.Creator<ParcelRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord {
            // Reads the fields in write order, and each !! throws NullPointerException if a string
            // slot holds null.
            return ParcelRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives a null-filled array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ParcelRecord?> {
            return arrayOfNulls(size)
        }
    }
}

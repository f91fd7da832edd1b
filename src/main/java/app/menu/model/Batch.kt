/*
 * Holds a list of Message2 items with a timestamp and makes it Parcelable. writeToParcel writes
 * the item count, each item in order, then the timestamp. The private constructor reads them back
 * in that same order, so the two must change together.
 */
package app.menu.model

import android.os.Parcel
import android.os.Parcelable

data class Batch(
    val items: List<Message2>,
    val timestamp: Long
) : Parcelable {

    // Items are read as a count followed by each item, matching writeToParcel
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Message2.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reading constructor uses this count to decide how many items to create.
        parcel.writeInt(items.size)
        for (o in items) {
            o.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Batch> {
            override fun createFromParcel(parcel: Parcel) = Batch(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Batch>(size)
        }
    }
}

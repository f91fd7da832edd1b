/*
 * Holds one named entry with a numeric type, a key, a value and a count, where value and count can
 * change. Parceling writes type, name, key, value and count in a fixed order, and the private
 * constructor reads them back in the same order.
 */
package app.menu.model

import android.os.Parcel
import android.os.Parcelable

data class Message2(
    val type: Int,
    val name: String,
    val key: String = "",
    var value: String = "",
    var count: Int = 0
) : Parcelable {
    /**
     * The non-null assertions hold for parcels from writeToParcel, because each written string
     * comes from a non-nullable property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(count)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Message2> {
            override fun createFromParcel(parcel: Parcel) = Message2(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Message2>(size)
        }
    }
}

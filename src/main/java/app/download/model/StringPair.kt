/*
 * Makes a pair of strings Parcelable by writing first and then second to the parcel.
 */
package app.download.model

import android.os.Parcel
import android.os.Parcelable

data class StringPair(val first: String, val second: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel): StringPair {
            // Reads back in the same order they were written, and the !! throws if either string
            // comes back null.
            return StringPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)

    }
}

/*
 * Carries two non-null strings as a Parcelable data class.
 */
package app.ui.state.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

data class StringPair(val first: String, val second: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 15) + first +
            StringDecoder.decode(byteArrayOf(), 65) + second + ")"
    }

    /**
     * Writes first, then second; createFromParcel must read them in this same order or the two
     * values come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel): StringPair {
            // Kotlin evaluates the arguments left to right, which matches the write order; if
            // either read returns null, the !! operator throws NullPointerException.
            return StringPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringPair?> {
            return arrayOfNulls(size)
        }
    }
}

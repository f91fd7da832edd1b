/*
 * Parcelable width and height pair with value equality. The Parcel constructor reads two ints in
 * the same order that writeToParcel writes them, and CREATOR lets Android rebuild instances from a
 * Parcel.
 */
package app.ui.image

import android.os.Parcel
import android.os.Parcelable

class ImageSize(val width: Int, val height: Int) : Parcelable {
    /**
     * Reads width first, then height; if this order differed from writeToParcel, the dimensions
     * would come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is ImageSize) {
            return width == other.width && height == other.height
        }

        return false
    }

    /**
     * This agrees with equals, since equal sizes give equal hashes; for example, 2x3 gives 2*31+3
     * = 65, and large values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        return (width * 31) + height
    }

    override fun toString(): String {
        return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0Oo0oo0(byteArrayOf(25), 48, StringBuilder().
                append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 137)).
                append(width).
                append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 253)).
                append(height))
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = ImageSizeCreator()
    }

    class ImageSizeCreator : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        /**
         * Returns an array of nulls of the requested length, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }

}

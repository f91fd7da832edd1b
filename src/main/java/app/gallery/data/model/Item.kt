/*
 * Holds one gallery item's id, title, size, path and timestamp, and lets it cross process or
 * component boundaries through a Parcel. The write and read sides of the Parcel code must list the
 * fields in the same order, since a Parcel has no field names. Equality depends only on the id,
 * while hashCode mixes in every field.
 */
package app.gallery.data.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder
import app.strings.StringDecoder as DecodeHelpers
import app.strings.StringDecoder as StringCipher

class Item(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val size: Long?,
    @JvmField val path: String?,
    @JvmField val timestamp: Long?
) : Parcelable {
    
    /**
     * Gives false when path is null, because the safe call yields null and null == true is false.
     */
    fun hasLabel(): Boolean = path?.contains(StringDecoder.decode(byteArrayOf(), 171)) == true
    
    /**
     * Two items with the same id are equal even if their title, size, path or timestamp differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
            && other is Item
            && other.id == this.id
    }
    
    // Make it parcelable
    
    override fun describeContents(): Int = 0
    
    /**
     * writeValue is used for the nullable Longs so that a null size or timestamp survives the
     * round trip, where writeLong would need a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeValue(size)
        dest.writeString(path)
        dest.writeValue(timestamp)
    }
    
    companion object CREATOR : Parcelable.Creator<Item> {
        /**
         * Reads in exactly the order writeToParcel wrote: id, title, size, path, timestamp. The
         * as? cast turns a stored null back into null.
         */
        override fun createFromParcel(source: Parcel): Item {
            val id = source.readLong()
            val title = source.readString()
            val size = source.readValue(Long::class.java.classLoader) as? Long
            val path = source.readString()
            val timestamp = source.readValue(Long::class.java.classLoader) as? Long
            return Item(id, title, size, path, timestamp)
        }
        
        /**
         * Gives an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
    
    /**
     * Appends each field in declared order, separated by decoded text pieces.
     */
    override fun toString(): String = DecodeHelpers.appendDecodedToString(byteArrayOf(), 221, StringBuilder(StringCipher.decode(byteArrayOf(), 28)).append(id).append(StringCipher.decode(byteArrayOf(), 147)).append(title).append(StringDecoder.decode(byteArrayOf(), 146)).append(size).append(StringCipher.decode(byteArrayOf(), 47)).append(path).append(StringCipher.decode(byteArrayOf(), 202)).append(timestamp))
}

/*
 * Holds one face record made of eight strings, two integer dimensions and a mutable liveness flag,
 * and carries it between Android components as a Parcel. writeToParcel and the CREATOR companion
 * must keep the same field order, because Parcel reads are positional. equals and hashCode cover
 * all eleven fields, so two records match only when every field matches. toString joins every
 * field into one string.
 */
package app.camera.face.info

import android.os.Parcel
import android.os.Parcelable
import app.base.format.codec.core.StringFormatter
import app.strings.StringDecoder
import strings.table.StringTable

/**
 * Every string field is non-null, so each written string is non-null, which is what allows
 * createFromParcel to assert each readString result with !!.
 */
class FaceInfo(
    val name: String,
    val filePath: String,
    val imageUrl: String,
    val faceId: String,
    val userId: String,
    val groupId: String,
    val token: String,
    val createdAt: String,
    val width: Int,
    val height: Int,
    var livenessPassed: Boolean
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor or any other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. The Boolean goes out through writeByte as 1 for true
     * and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(filePath)
        parcel.writeString(imageUrl)
        parcel.writeString(faceId)
        parcel.writeString(userId)
        parcel.writeString(groupId)
        parcel.writeString(token)
        parcel.writeString(createdAt)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeByte(if (livenessPassed) 1 else 0)

    }

    /**
     * It is named CREATOR because the Android Parcelable machinery looks up that name to rebuild
     * FaceInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FaceInfo> {
        override fun createFromParcel(parcel: Parcel): FaceInfo {
            // Reads back in exactly the write order: eight strings, width, height, then the flag
            // byte, where any nonzero byte becomes true. Reordering either side would swap string
            // fields or read the ints from the wrong position.
            return FaceInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
            )
        }

        /**
         * Used by the Parcelable machinery when building arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FaceInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceInfo) return false

        if (name != other.name) return false
        if (filePath != other.filePath) return false
        if (imageUrl != other.imageUrl) return false
        if (faceId != other.faceId) return false
        if (userId != other.userId) return false
        if (groupId != other.groupId) return false
        if (token != other.token) return false
        if (createdAt != other.createdAt) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (livenessPassed != other.livenessPassed) return false
        return true
    }

    /**
     * Folds each field in with the multiplier 31, using the same fields as equals so equal records
     * share a hash. The flag is added last as 1 or 0, so a partial hash h becomes 31*h+1 when
     * livenessPassed is true. Because livenessPassed is a var, flipping it changes the hash of the
     * same instance.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + faceId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (if (livenessPassed) 1 else 0)
        return result
    }

    /**
     * Appends each field after a piece of text from StringDecoder or StringTable, then passes the
     * builder to StringFormatter.build, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 3)).append(name)
            .append(StringTable.decode(byteArrayOf(), 170)).append(filePath)
            .append(StringDecoder.decode(byteArrayOf(), 234)).append(imageUrl)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(faceId)
            .append(StringTable.decode(byteArrayOf(), 1)).append(userId)
            .append(StringDecoder.decode(byteArrayOf(), 20)).append(groupId)
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(token)
            .append(StringTable.decode(byteArrayOf(), 83)).append(createdAt)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 23)).append(height)
            .append(StringDecoder.decode(byteArrayOf(), 251)).append(livenessPassed)
        return StringFormatter.build(byteArrayOf(), 16, builder)
    }

}

/*
 * Describes one Wi-Fi network as a value that can travel in an Android Parcel. equals and hashCode
 * cover every field, including the mutable connected and hidden flags, so changing either flag
 * after the object is stored in a hash-based set or map means it may no longer be found there.
 * writeToParcel and WifiInfoCreator.createFromParcel must keep the same field order: ssid, bssid,
 * rssi, connected, hidden, password.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as KeyedDecoder
import app.strings.StringDecoder

class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var connected: Boolean,
    var hidden : Boolean,
    val password: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfo2) return false
        return ssid == other.ssid &&
                bssid == other.bssid &&
                rssi == other.rssi &&
                connected == other.connected &&
                hidden == other.hidden &&
                password == other.password
    }

    /**
     * Folds the same six fields that equals compares, using the usual multiplier of 31, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + rssi
        result = 31 * result + (if (connected) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 159)).append(ssid)
            .append(KeyedDecoder.decode(byteArrayOf(), 141)).append(bssid)
            .append(KeyedDecoder.decode(byteArrayOf(), 82)).append(rssi)
            .append(KeyedDecoder.decode(byteArrayOf(), 69)).append(connected)
            .append(KeyedDecoder.decode(byteArrayOf(), 30)).append(hidden)
            .append(KeyedDecoder.decode(byteArrayOf(), 92)).append(password)
        return BuilderDecoder.finish(byteArrayOf(67), 106, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(rssi)
        // Booleans go into the parcel as the ints 1 or 0, since this code writes them with
        // writeInt.
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInfo2> = WifiInfoCreator()
    }

    class WifiInfoCreator : Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            // Reads the values in the order writeToParcel wrote them, and any nonzero int becomes
            // true. A null string fails the non-null assertion with an exception.
            return WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the Parcel to fill.
         */
        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }
}

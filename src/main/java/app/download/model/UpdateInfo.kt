package app.download.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateInfo(
    type: Int,

    @SerializedName("update")
    var update: Long = 0,

    @Transient
    var pinned: Boolean = false,

    @SerializedName("iac")
    private var iac: Boolean = false,

    @Transient
    var priority: Int = 0,

    @Transient
    var retryCount: Int = 0
) : Parcelable {
    @SerializedName("t")
    var type: Int = type
        private set

    @SerializedName("ra")
    private var resumeAllowed: Boolean = false

    constructor() : this(0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> = UpdateInfoCreator()

        class UpdateInfoCreator : Parcelable.Creator<UpdateInfo> {
            override fun createFromParcel(source: Parcel): UpdateInfo? {
                return if (source.readInt() != 0) UpdateInfo() else null
            }

            override fun newArray(size: Int): Array<UpdateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

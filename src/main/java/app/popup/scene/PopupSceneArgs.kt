/*
 * Carries one popup scene's settings as a Parcelable. Identity rests only on sceneId and
 * fromLaunch: equals, hashCode and toString use just those two. The ad names, source, flow key,
 * extras and autoShow travel in the parcel but do not affect equality. maxShows and intervalDays
 * are read from remote settings at construction and are never written to the parcel. A copy
 * rebuilt by CREATOR therefore reads them again from the current ApiSession snapshot.
 */
package app.popup.scene

import android.os.Parcel
import android.os.Parcelable

import app.api.signed.ApiSession

import app.strings.StringDecoder as ByteStringDecoder

import app.util.misc.MiscUtils

/**
 * Parcelable args for PopupScenesFragment.
 */
class PopupSceneArgs(
    val sceneId: Int,
    val fromLaunch: Boolean
) : Parcelable {

    /** Step 1 ad config name. */
    @JvmField var adName1: String? = null

    /** Step 2 ad config name. */
    @JvmField var adName2: String? = null

    /** Step 3 ad config name. */
    @JvmField var adName3: String? = null

    /** Step 4 ad config name. */
    @JvmField var adName4: String? = null

    /** Source identifier taken from the flow path. */
    @JvmField var from: String = ""

    /** Flow key taken from the flow path. */
    @JvmField var flowKey: String = ""

    /** Extra params of the flow path. */
    @JvmField var extras: Map<String, String>? = null

    /** Taken from the host flow request. */
    @JvmField var autoShow: Boolean = false

    @JvmField var maxShows: Int = 3
    @JvmField var intervalDays: Int = 5

    /**
     * Runs after the field initializers, so these lookups replace the defaults above. Each falls
     * back to the same 3 or 5 when the snapshot, the settings or the value is null. intervalDays
     * takes the value of getTokenCount.
     */
    init {
        maxShows = ApiSession.getConfigSnapshot()?.getRemoteSettings()?.getMaxShows() ?: 3
        intervalDays = ApiSession.getConfigSnapshot()?.getRemoteSettings()?.getTokenCount() ?: 5
    }

    /**
     * Copy of the extra params with the flow key added.
     */
    fun buildParams(): Map<String, String> {
        // Copies extras so the stored map is left unchanged; a null extras gives a fresh empty
        // map.
        val map = extras?.toMutableMap() ?: mutableMapOf()
        // The flow key goes under one fixed key and replaces any extras entry that already uses
        // that key.
        map[StringCipher.StringDecoder.StringDecoder.decode(
            byteArrayOf(),
            252
        )] = flowKey
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupSceneArgs) return false
        // Two args with the same scene id and launch flag are equal even if their ad names, extras
        // or autoShow differ.
        return sceneId == other.sceneId && fromLaunch == other.fromLaunch
    }

    override fun hashCode(): Int {
        var result = sceneId
        // Combines the two fields the same way equals compares them. For example, sceneId 25 with
        // fromLaunch true gives 31*25+1 = 776.
        result = 31 * result + if (fromLaunch) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 132)).append(sceneId)
            .append(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 22)).append(fromLaunch)
        return MiscUtils.appendDecodedReturn(
            byteArrayOf(-96),
            137,
            builder
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel exactly. Booleans travel as the ints 1 or 0,
        // and maxShows and intervalDays are left out.
        dest.writeInt(sceneId)
        dest.writeInt(if (fromLaunch) 1 else 0)
        dest.writeString(adName1)
        dest.writeString(adName2)
        dest.writeString(adName3)
        dest.writeString(adName4)
        dest.writeString(from)
        dest.writeString(flowKey)
        // A null extras is written as a null map, and readHashMap reads it back as null.
        dest.writeMap(extras)
        dest.writeInt(if (autoShow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupSceneArgs> = object : Parcelable.Creator<PopupSceneArgs> {
            // The two constructor values are read first, in the same order that writeToParcel
            // wrote them.
            override fun createFromParcel(source: Parcel): PopupSceneArgs = PopupSceneArgs(
                sceneId = source.readInt(),
                fromLaunch = source.readInt() != 0
            ).apply {
                adName1 = source.readString()
                adName2 = source.readString()
                adName3 = source.readString()
                adName4 = source.readString()
                // Null strings for from and flowKey become empty strings, so both stay non-null;
                // the ad names stay nullable.
                from = source.readString() ?: ""
                flowKey = source.readString() ?: ""
                extras = source.readHashMap(PopupSceneArgs::class.java.classLoader) as Map<String, String>?
                autoShow = source.readInt() != 0
            }

            override fun newArray(size: Int): Array<PopupSceneArgs?> = arrayOfNulls(size)
        }
    }
}

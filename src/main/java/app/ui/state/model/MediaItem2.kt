/*
 * Holds a mutable media item record whose fields start at defaults and are set by callers after
 * the no-argument constructor. It implements Parcelable, but only a marker int crosses the parcel,
 * and toString joins decoded labels with selected fields.
 */
package app.ui.state.model

import android.os.Parcel
import android.os.Parcelable
import app.model3.ResultCallback
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class MediaItem2 : Parcelable {
    constructor()

    var token: String? = null
    var type: Int = 0
    @Transient
    var listener: ResultCallback<NewsDetail>? = null
    var label: String? = null
    var enabled = false
    var authTokenPrefix: String = StringDecoder.decode(byteArrayOf(), 156)
    var url: String? = null
    var mimeType: String? = null
    var imageToken: String? = null
    var cached = false
    var author: String? = null
    var category: String? = null
    var subtitle: String? = null
    var tags: MutableList<String>? = null
    var path: String? = null
    var serverHost: String? = null
    var typeLabel: String? = null
    var tag: String? = null

    override fun describeContents() = 0

    // Only a marker int is written; the fields themselves are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem2> {
        override fun createFromParcel(parcel: Parcel): MediaItem2 {
            // Consumes the marker int written by writeToParcel so the parcel position moves past
            // this item; the returned object carries only default field values.
            parcel.readInt()
            return MediaItem2()
        }

        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // Interleaves decoded labels with type, url, subtitle, author, category, tags and token,
        // closing with a parenthesis; the other fields are left out.
        return TextDecoder.decode(byteArrayOf(), 225) + type +
            TextDecoder.decode(byteArrayOf(), 217) + url +
            TextDecoder.decode(byteArrayOf(), 65) + subtitle +
            TextDecoder.decode(byteArrayOf(), 250) + author +
            StringDecoder.decode(byteArrayOf(), 82) + category +
            TextDecoder.decode(byteArrayOf(), 239) + tags +
            StringDecoder.decode(byteArrayOf(), 103) + token + ")"
    }
}

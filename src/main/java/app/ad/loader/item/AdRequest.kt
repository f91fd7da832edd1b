/*
 * Describes one ad load for a placement: the lifecycle owner tied to it, the view factory that
 * draws it (also reachable as renderer), a timeout and a load count, plus tuning fields and
 * optional string extras. putExtras fills the extras map on demand, toString reports the main
 * fields, and equality and hashing use only the five constructor properties.
 */
package app.ad.loader.item

import app.ui.view.ViewFactory
import app.strings.StringDecoder as StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as TextDecoder

class AdRequest(
    val placementId: String,
    var listener: LifecycleOwner? = null,
    var fallback: ViewFactory? = null,
    var timeoutMillis: Long = 0L,
    var loadCount: Int = 0
) {
    var maxRetries: Int = 0
    var parentRequest: ViewFactory? = null
    var priority: Int = 0
    var extras: HashMap<String, String>? = null
    var source: AdSource = AdSource.UNKNOWN
    var indent: Int = 0

    /** The template the ad is drawn with (the [fallback] factory), as the ad pages set it. */
    var renderer: ViewFactory?
        get() = fallback
        set(value) { fallback = value }

    /**
     * The map is created on the first call; later calls overwrite the same two entries, so
     * putExtras keeps only the latest key and value pair.
     */
    fun putExtras(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        // Both arguments are stored under fixed keys
        extras?.put(StringCodec.decode(byteArrayOf(), 40), key)
        extras?.put(TextDecoder.decode(byteArrayOf(), 27), value)
    }

    /**
     * Listener and fallback appear only as whether they are set; maxRetries, parentRequest,
     * priority and extras are left out.
     */
    override fun toString(): String = buildString {
        append(StringCodec.decode(byteArrayOf(), 251)).append(placementId)
        append(StringCodec.decode(byteArrayOf(), 159)).append(listener != null)
        append(TextDecoder.decode(byteArrayOf(), 25)).append(fallback != null)
        append(StringCodec.decode(byteArrayOf(), 57)).append(timeoutMillis)
        append(StringCodec.decode(byteArrayOf(), 156)).append(loadCount)
        append(TextDecoder.decode(byteArrayOf(), 56)).append(source)
        append(TextDecoder.decode(byteArrayOf(), 48)).append(indent).append(')')
    }

    /**
     * maxRetries, parentRequest, priority, extras, source and indent are ignored here, and since
     * the compared properties are var, changing one after storing the request in a hash set
     * changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (placementId != other.placementId) return false
        if (listener != other.listener) return false
        if (fallback != other.fallback) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (loadCount != other.loadCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + loadCount
        return result
    }
}

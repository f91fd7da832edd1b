/*
 * Each helper decodes a key or an event name from its bytes and key through StringDecoder, then
 * makes one ordinary call with that text.
 */
package app.text.helper.outlined

import android.content.res.Resources
import android.util.DisplayMetrics
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder

/** Calls taken out of their callers together with a hidden-string operand (decoded by the stand-in decoder). */
object OutlinedCalls {
    /**
     * Returns a new mutable map with a single entry: the decoded text is the key, and value is
     * stored as given.
     */
    @JvmStatic
    fun newParams(data: ByteArray, key: Int, value: String): HashMap<String, Any?> =
        hashMapOf(StringDecoder.decode(data, key) to value)

    @JvmStatic
    fun trackEvent(data: ByteArray, key: Int, agent: EventDispatcher, params: Map<String, Any?>) {
        agent.dispatch(StringDecoder.decode(data, key), params)
    }

    /**
     * The decoded text is computed and then discarded, so the result is always
     * resources.displayMetrics.
     */
    @JvmStatic
    fun displayMetrics(data: ByteArray, key: Int, resources: Resources): DisplayMetrics {
        StringDecoder.decode(data, key)
        return resources.displayMetrics
    }
}

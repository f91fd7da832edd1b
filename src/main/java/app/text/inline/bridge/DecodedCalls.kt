/*
 * Both bridges obtain their text from StringDecoder.decode. buildParams returns a new one-entry
 * map, and sendEvent passes params to the reporter unchanged.
 */
package app.text.inline.bridge

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder

/** Decode-plus-call bridges: the hidden key or event name is decoded, then the call is made with it. */
object DecodedCalls {
    fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.decode(bytes, key) to value)

    fun sendEvent(bytes: ByteArray, key: Int, reporter: EventDispatcher, params: Map<String, Any?>) =
        reporter.sendEvent(StringDecoder.decode(bytes, key), params)
}

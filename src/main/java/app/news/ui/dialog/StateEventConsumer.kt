/*
 * Reacts to an AdResult by its status ordinal: 3 sends a decoded tracking event through
 * EventDispatcher, 4 disables Kots on a KotsActivity host, and any other ordinal is ignored.
 */
package app.news.ui.dialog

import app.kots.KotsActivity
import app.analytics.tracking.EventDispatcher
import app.model3.ResultCallback
import ad.display.model.AdResult

class StateEventConsumer<T>(@JvmField val fragment: EmptyScreenFragment) : ResultCallback<Any?> {
    override fun accept(data: Any?) {
        when ((data as AdResult<*>).status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR encoding of the bytes
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (29 xor bytes[0].toInt()).toByte()
                EventDispatcher.track(String(bytes, Charsets.UTF_8))
            }
            // Nothing happens when the fragment is detached or its activity is not a KotsActivity.
            4 -> (fragment.activity as? KotsActivity)?.setKotsEnabled(false)
        }
    }
}

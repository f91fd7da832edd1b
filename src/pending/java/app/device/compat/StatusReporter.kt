/*
 * Receives status reports, turns the numeric state into a message text and sends a status event to
 * registered listeners. The report method picks one of two reusable events by the enabled flag,
 * writes the message into it, stores the current time under its code, then hands it to the
 * registry. Each listener gets the event through accept.
 */
package app.device.compat

import app.log.filter.LoggerFactory
import app.hardware.status.event.callback.StatusCallback
import app.module.api.Listener
import app.module.intercept.CallbackRegistry
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class StatusReporter(
    @JvmField val listener: CallbackRegistry<Listener>
) : StatusCallback {

    @JvmField
    val offEvent = StatusEvent(1)

    @JvmField
    val onEvent = StatusEvent(2)

    @JvmField
    val logger = LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 210))

    override fun report(enabled: Boolean, state: Int) {
        logger.log(StringDecoder.decode(byteArrayOf(), 84) + enabled + ByteStringDecoder.decode(byteArrayOf(), 224) + state)
        // States 1 to 3 each get their own message; any other state, including zero or negatives,
        // falls to the last one.
        val ev = when (state) {
            1 -> ByteStringDecoder.decode(byteArrayOf(), 98)
            2 -> StringDecoder.decode(byteArrayOf(), 178)
            3 -> StringDecoder.decode(byteArrayOf(), 138)
            else -> StringDecoder.decode(byteArrayOf(), 189)
        }

        // For example, report(true, 3) dispatches code 2 with the third state's message, while
        // enabled false uses code 1.
        val statusEvent = if (enabled) onEvent else offEvent
        statusEvent.message = ev

        // Remember when this status code was last reported
        SparseTimeStore.timestamps.put(statusEvent.code, System.currentTimeMillis())

        // Both events are shared objects, so message must be set before this call, and the next
        // report replaces it.
        listener.dispatch(statusEvent)
    }

    class StatusEvent(@JvmField val code: Int) : Consumer<Listener> {
        @JvmField
        var message: String = ""

        override fun accept(listener: Listener?) {
            // A null listener is skipped without error.
            listener?.onStatus(message, code)
        }

    }
}

/*
 * Implements the pager view callbacks by reporting load start, success, error and title display
 * through the primary logger and EventDispatcher, while the finish, retry, clear and showError
 * callbacks do nothing. Each logged or dispatched text is rebuilt when the call happens, from a
 * byte array run through a chain of XORs and then read as UTF-8.
 */
package app.cache.store

import app.keepalive.core.LogChannels
import app.analytics.tracking.EventDispatcher

class LogSink(title: String) : PagerContracts.ViewCallbacks {

    override fun onLoadStart() {
        val logger = LogChannels.newPrimaryLogger()
        // each byte is XOR-chained with the one before it
        val bs = byteArrayOf()
        // Walking from the last index down means each byte is combined with its neighbour's
        // unchanged value, so bytes a, b, c become a^k, a^b, b^c once the first byte takes its key
        // k.
        for (i in 14 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 96).toByte()
        logger.oOooo0o(String(bs, Charsets.UTF_8))
        // The event name is decoded from its own array, separate from the log message.
        val bs1 = byteArrayOf()
        for (i in 14 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 96).toByte()
        EventDispatcher.dispatch(String(bs1, Charsets.UTF_8))
    }

    override fun onSuccess(o: Any) {
        val bs = byteArrayOf()
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 234).toByte()
        // onSuccess and onError pass the received object to EventParams.of, alongside the event
        // name.
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), EventParams.of(o))
    }

    override fun showError(message: String) {

    }

    override fun onError(o: Any) {
        val bs = byteArrayOf()
        for (i in 12 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 194).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), EventParams.of(o))
    }

    override fun onLoadFinish() {

    }

    override fun onRetry() {

    }

    override fun showTitle(title: String) {
        val logger = LogChannels.newPrimaryLogger()
        val bs = byteArrayOf()
        for (i in 15 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 39).toByte()
        logger.oOooo0o(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 15 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 39).toByte()
        EventDispatcher.dispatch(String(bs1, Charsets.UTF_8))
    }

    override fun onClear() {

    }
}

/*
 * Keeps one LiveData channel per key, made on the first get and reused after that, so those who
 * post to a key and those who observe it share the same channel.
 */
package app.lottery.countdown

import androidx.lifecycle.MutableLiveData

/** The lottery's award-click channel: the red-packet dialog's ad button posts its data here. */
const val EVENT_CLICK_AWARD = 1

/** Named data channels: what a dialog posts reaches whoever observes the channel. */
object DataDispatcher {
    private val channels = HashMap<Int, Channel>()

    operator fun get(key: Int): Channel = channels.getOrPut(key) { Channel() }

    class Channel : MutableLiveData<Map<String, Any>>() {
        /**
         * LiveData's setValue must be called on the main thread.
         */
        fun notifyDataChanged(data: Map<String, Any>) = setValue(data)
    }
}

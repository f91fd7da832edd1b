/*
 * Reacts to NewsState updates: only when the state's ordinal is 2 does it report two decoded
 * events through EventDispatcher, the first labelled with host.decodeString(237). It then posts
 * FragmentShowRunnable on the host's scope so that the empty screen fragment replaces the content.
 */
package app.news.listeners

import androidx.lifecycle.Observer
import app.analytics.tracking.EventDispatcher
import app.common.util.CoroutineUtils
import com.tz.gg.zz.lock.empty.NewsState
import lock.news.ui.NewsHostActivity

class NewsStateObserver<T>(val host: NewsHostActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast allows null, and a null value or any other ordinal leaves everything unchanged.
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            val dispatcher = EventDispatcher
            // 逐字节异或解码
            val bytes = byteArrayOf()
            for (i in 17 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (203 xor bytes[0].toInt()).toByte()
            val eventName = String(bytes, Charsets.UTF_8)
            dispatcher.reportEventWithLabel(eventName, host.decodeString(237))
            val bytes1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            }
            bytes1[0] = (bytes1[0].toInt() xor 28).toByte()
            dispatcher.reportEvent(String(bytes1, Charsets.UTF_8))
            CoroutineUtils.scopeOf(host).post(FragmentShowRunnable(host))
        }
    }
}

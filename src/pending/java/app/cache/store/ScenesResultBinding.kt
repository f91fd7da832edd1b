/*
 * Turns the pager content area's lifecycle callbacks into analytics events. Each event name is
 * built at run time from a byte array, either through StringDecoder with a numeric argument or by
 * an in-place XOR pass. Several callbacks send one of two events, chosen by
 * DailyGate.shouldShow(). onLoadFinish also stores a timestamp on the IO dispatcher, adds an event
 * when two finishes land within three seconds, and passes a success state to NewsStateHolder,
 * while onRetry passes an error state. The class keeps no fields, so callbacks share state only
 * through TimeStore and NewsStateHolder.
 */
package app.cache.store

import app.analytics.tracking.EventDispatcher
import app.base.storage.TimeStore
import app.strings.StringDecoder
import app.console.list.DailyGate
import app.keepalive.core.LogChannels
import app.news.ui.dialog.NewsStateHolder
import app.util.coroutines.CoroutineUtils
import com.tz.gg.zz.lock.empty.NewsState
import common.dispatch.IoDispatcherHolder

/**
 * 分页内容区状态回调。
 */
class ScenesResultBinding : PagerContracts.ViewCallbacks {

    /**
     * Always sends one event first, then exactly one of two more, depending on the DailyGate
     * check.
     */
    override fun showTitle(title: String) {
        val eventBytes = byteArrayOf()
        StringDecoder.decode(eventBytes, 128)
        EventDispatcher.trackEvent(String(eventBytes))
        
        if (DailyGate.shouldShow()) {
            val shownBytes = byteArrayOf()
            StringDecoder.decode(shownBytes, 81)
            EventDispatcher.trackEvent(String(shownBytes))
        } else {
            val hiddenBytes = byteArrayOf()
            StringDecoder.decode(hiddenBytes, 74)
            EventDispatcher.trackEvent(String(hiddenBytes))
        }
    }

    override fun onLoadStart() {
        // The log line and the event name are decoded with the same loop bounds and the same key,
        // each into its own array.
        val logger = LogChannels.newPrimaryLogger()
        // Each byte was chained with the previous one; the first carries the key
        val logBytes = byteArrayOf()
        // The loop runs downward so that each byte is XORed with its predecessor while that
        // predecessor is still encoded. Going upward would chain against bytes that are already
        // decoded.
        for (i in 26 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key once the loop has finished.
        logBytes[0] = (logBytes[0].toInt() xor 169).toByte()
        logger.log(String(logBytes))
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 169).toByte()
        EventDispatcher.trackEvent(String(eventBytes))
    }

    override fun onLoadFinish() {
        val eventBytes = byteArrayOf()
        StringDecoder.decode(eventBytes, 138)
        EventDispatcher.trackEvent(String(eventBytes))
        // The timestamp work runs on the IO dispatcher and is not awaited, so the DailyGate events
        // and the state update below can run before it.
        CoroutineUtils.launch(IoDispatcherHolder.IO) {
            val keyBytes = byteArrayOf()
            // Unlike the other decoders, this loop takes its bound from the array size rather than
            // a fixed index.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (112 xor keyBytes[0].toInt()).toByte()
            val key = String(keyBytes)
            val now = System.currentTimeMillis()
            // With the 0L default, a first run compares now against zero. The gap is far above
            // 3000, so no event is sent.
            val lastNotifyTime = TimeStore.readTime(key, 0L)
            // The new time is written before the check, but the check uses the value read just
            // above. For example, a previous time of 10_000 and a current time of 11_500 give a
            // gap of 1500, which is under 3000, so the event is sent.
            TimeStore.writeTime(key, now)
            
            // Report only when the previous record is less than 3 seconds old
            if (kotlin.math.abs(now - lastNotifyTime) < 3000L) {
                val noticeBytes = byteArrayOf()
                for (i in noticeBytes.size - 1 downTo 1) {
                    noticeBytes[i] = (noticeBytes[i].toInt() xor noticeBytes[i - 1].toInt()).toByte()
                }
                noticeBytes[0] = (noticeBytes[0].toInt() xor 179).toByte()
                EventDispatcher.trackEvent(String(noticeBytes))
            }
        }
        
        if (DailyGate.shouldShow()) {
            val shownBytes = byteArrayOf()
            StringDecoder.decode(shownBytes, 123)
            EventDispatcher.trackEvent(String(shownBytes))
        } else {
            val hiddenBytes = byteArrayOf()
            StringDecoder.decode(hiddenBytes, 249)
            EventDispatcher.trackEvent(String(hiddenBytes))
        }
        // This runs after the finish events are sent. onRetry makes the same call with ERROR.
        NewsStateHolder.setStateIfEmpty(NewsState.SUCCESS)
    }

    override fun onRetry() {
        NewsStateHolder.setStateIfEmpty(NewsState.ERROR)
    }

    override fun showError(message: String) {
        val logger = LogChannels.newPrimaryLogger()
        val logBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 217).toByte()
        logger.log(String(logBytes))
        val eventBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 217).toByte()
        EventDispatcher.trackEvent(String(eventBytes))
    }

    override fun onClear() {
        // Same layout as showTitle: one event always, then one of two chosen by DailyGate.
        val eventBytes = byteArrayOf()
        StringDecoder.decode(eventBytes, 149)
        EventDispatcher.trackEvent(String(eventBytes))
        if (DailyGate.shouldShow()) {
            val shownBytes = byteArrayOf()
            StringDecoder.decode(shownBytes, 142)
            EventDispatcher.trackEvent(String(shownBytes))
        } else {
            val hiddenBytes = byteArrayOf()
            StringDecoder.decode(hiddenBytes, 217)
            EventDispatcher.trackEvent(String(hiddenBytes))
        }
    }

    override fun reportFirstEvent(info: Any?) {
        val nameBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 104).toByte()
        // Uses dispatchEvent with parameters built from info, unlike the plain trackEvent calls
        // elsewhere. The type allows info to be null.
        EventDispatcher.dispatchEvent(String(nameBytes), EventParams.build(info))
    }

    override fun reportSecondEvent(info: Any?) {
        val nameBytes = byteArrayOf()
        // Same pattern as reportFirstEvent, with its own loop bound and first-byte key.
        for (i in 19 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 77).toByte()
        EventDispatcher.dispatchEvent(String(nameBytes), EventParams.build(info))
    }
}

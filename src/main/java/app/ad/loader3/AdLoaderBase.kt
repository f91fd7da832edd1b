/*
 * Extends TimeoutCallback with ten atomic flags, a start time and a timeout length. dispatchStatus
 * wraps a status in a StatusConsumer and runs it on the main thread, at once when already there
 * and posted otherwise; checkStatus marks SHOW_SUCCESS as shown before handing the status to
 * onStatusChanged. onTimeout runs onCleanup and then stop, which cancels the timer and sets
 * finished.
 */
package app.ad.loader3

import android.os.Handler
import android.os.Looper
import app.ads.loader.AdChannelName
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of an ad load task and of an ad shown on screen: the state flags that StatusConsumer sets
 * once per status, the time since the task started, its timeout, and the hand-on of each status
 * on the main thread ([checkStatus] → [onStatusChanged]).
 */
abstract class AdLoaderBase(val name: String = "") : TimeoutCallback() {
    @JvmField val started = AtomicBoolean(false)
    @JvmField val succeeded = AtomicBoolean(false)
    @JvmField val finished = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val rendered = AtomicBoolean(false)
    @JvmField val forced = AtomicBoolean(false)
    @JvmField val clicked = AtomicBoolean(false)
    @JvmField val closed = AtomicBoolean(false)
    @JvmField val expired = AtomicBoolean(false)
    @JvmField val shown = AtomicBoolean(false)

    /**
     * Restarted by resetFlags; getElapsedMillis counts from it, so a reset at time 1000 and a read
     * at 1250 give 250 ms.
     */
    private var startMillis = System.currentTimeMillis()
    /**
     * Stays 0 until setTimeout is called; startTimer hands on whatever is stored, so set the
     * timeout first.
     */
    private var timeoutMillis = 0L

    open val logTag: String get() = name

    /** The ad that a load task has taken from the cache (the task is its own listener holder). */
    val nativeAd: ad.listener.NativeAdItem?
        get() = (this as? app.ad.loader2.AdControllerDefaults)?.listener

    fun getElapsedMillis(): Long = System.currentTimeMillis() - startMillis

    fun setTimeout(millis: Long) {
        timeoutMillis = millis
    }

    fun resetFlags() {
        // Clears all ten flags and restarts the clock; the timeout length stays as it was.
        listOf(started, succeeded, finished, failed, rendered, forced, clicked, closed, expired, shown).forEach { it.set(false) }
        startMillis = System.currentTimeMillis()
    }

    /** Hands [status] on through StatusConsumer on the main thread. */
    fun dispatchStatus(status: AdStatus, message: String = "") {
        val consumer = StatusConsumer(status, this, message)
        // On the main thread the consumer runs before dispatchStatus returns; from any other
        // thread each call posts through a new Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) consumer.accept(null)
        else Handler(Looper.getMainLooper()).post { consumer.accept(null) }
    }

    /** Called once per status (StatusConsumer keeps the repeats out). */
    open fun checkStatus(status: AdStatus, message: String) {
        if (status == AdStatus.SHOW_SUCCESS) shown.set(true)
        onStatusChanged(status, message)
    }

    open fun onStatusChanged(status: AdStatus, message: String) {}

    open fun onCleanup() {
        AdChannelName.instance.info(logTag, "cleanup after ${getElapsedMillis()}ms")
    }

    override fun onTimeout() {
        onCleanup()
        // stop cancels the timer only after onCleanup has logged.
        stop()
    }

    open fun stop() {
        cancelTimer()
        finished.set(true)
    }

    /** Starts the task's own timeout, when one was set. */
    fun startTimer() = startTimer(timeoutMillis)
}

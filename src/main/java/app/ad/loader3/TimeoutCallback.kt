/*
 * Runs one cancellable timeout through launchMain and calls the subclass's onTimeout when it
 * expires. startTimer and cancelTimer share the job field: starting a timer replaces any pending
 * one, and cancelling clears the field, so a second cancel does nothing.
 */
package app.ad.loader3

import app.core.common.coroutine.launchMain
import app.ads.loader.AdChannelName
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as CipherDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutCallback {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is unused.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 175)
        }
    }

    var job: Job? = null

    abstract fun onTimeout()

    fun startTimer(millis: Long) {
        AdChannelName.instance.info(ObfuscatedStringDecoder.decode(byteArrayOf(), 205), ObfuscatedStringDecoder.decode(byteArrayOf(), 144) + millis)
        // The pending timer is cancelled first, so at most one timeout is outstanding, and a
        // millis of zero or less simply stops the previous timer.
        job?.let { it.cancel() }
        if (millis <= 0) return
        job = launchMain {
            // Cancelling the job during this delay ends the coroutine before onTimeout runs.
            delay(millis)
            AdChannelName.instance.info(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 150),
                CipherDecoder.decode(byteArrayOf(), 190)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        if (job == null) return
        AdChannelName.instance.info(ObfuscatedStringDecoder.decode(byteArrayOf(), 45),
            CipherDecoder.decode(byteArrayOf(), 97))
        job?.let { it.cancel() }
        job = null
    }
}

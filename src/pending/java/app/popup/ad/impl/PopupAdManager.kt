/*
 * Keeps process-wide state for the popup ad, namely a running flag and the Job of the ad being
 * shown. Initialising the object registers a ConnectionTracker receiver that calls releaseAd when
 * a broadcast carries the expected action. releaseAd cancels the Job and clears running. logEvent
 * reports one step of a popup flow to EventReporter.
 */
package app.popup.ad.impl

import android.content.Context
import android.content.Intent
import app.ads.loader.ConfigBuilder
import app.keepalive.core.ConnectionTracker
import app.log.filter.Collector
import app.popup.scene.PopupSceneArgs
import app.store2.EventReporter
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

object PopupAdManager {
    private val gson by lazy { Gson() }
    private val logCategory: String = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 121)
    /**
     * This is atomic so several threads can read and set it, and releaseAd puts it back to false.
     */
    val running = AtomicBoolean(false)
    var activeAd: Job? = null

    init {
        val receiver = object : ConnectionTracker.Receiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // the expected action is stored XOR-chained and decoded back to front
                val bytes = byteArrayOf()
                for (i in 31 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 37).toByte()
                if (String(bytes, Charsets.UTF_8) == intent.action) {
                    releaseAd()
                }
            }
        }
        ConnectionTracker.receivers.addIfAbsent(receiver)
    }

    fun logEvent(key: String, args: PopupSceneArgs, step: Int, success: Boolean) {
        val flow = args.flowKey
        // This mutates the caller's args, so a flowKey of "show" at step 2 becomes "show#2". Each
        // later call appends another suffix.
        args.flowKey = "$flow#$step"
        val resultStatus = if (success) { oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 151) } else { o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 84)
        }
        val flowKey = args.flowKey
        val request = ConfigBuilder.getInstance().find(key)
        // When no config exists for the key, a fixed fallback type is reported instead.
        val type = request?.type ?: o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 7)
        EventReporter.report(flowKey, resultStatus, key, type, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 11))
    }

    fun releaseAd() {
        Collector.log(logCategory, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50))
        // A Job that is already finished or cancelled is left alone, but running is cleared either
        // way.
        if (activeAd != null && activeAd!!.isActive) { activeAd!!.cancel() }
        running.set(false)
    }
}

/*
 * Checks whether one fixed host answers on TCP port 80 and stores the result in
 * NetworkStatus.connected for the rest of the app. Work runs on a GlobalScope IO coroutine, so
 * startWork returns its future at once. The future is completed with success whether or not the
 * connection works. Each run then schedules the next one so that runs land on minute boundaries.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.core.network.status.NetworkStatus
import com.google.common.util.concurrent.ListenableFuture
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder as StringCipher

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        /**
         * A getter, so every access asks LoggerFactory for the logger again instead of holding
         * one.
         */
        private val logger: LoggerFactory.Logger
            get() = LoggerFactory.getLogger(StringCipher.decrypt(byteArrayOf(), 183))
    }

    override fun startWork(): ListenableFuture<Result?> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    // Bounds blocking reads on the socket to five seconds.
                    socket.soTimeout = 5000

                    val remoteAddr = InetSocketAddress(StringCipher.decrypt(byteArrayOf(
                        -29, -108, -29, -51, -81, -50, -89, -61, -74, -104, -5, -108, -7
                    ), 148), 80)
                    // A refused or unresolvable connection throws here and skips straight to the
                    // catch block.
                    socket.connect(remoteAddr)
                    val connectable = socket.isConnected
                    socket.close()
                    logger.info(ObfuscatedStringDecoder.decode(byteArrayOf(), 47) + connectable)
                    NetworkStatus.connected = connectable

                } catch (e: Exception) {
                    // On failure the status is cleared and the future completed early; the later
                    // set at 51 then has no effect on the already completed future.
                    logger.error(ObfuscatedStringDecoder.decode(byteArrayOf(), 157))
                    NetworkStatus.connected = false
                    completer.set(Result.success())
                    // Waits before falling through to the shared rescheduling code.
                    NetworkStatus.pause(1500)
                }

                completer.set(Result.success())
                val now = Calendar.getInstance()
                val sec = now.get(Calendar.SECOND)
                // At 0 seconds diff is 60, so the delay stays within 1 to 60.
                var diff = 60 - sec //如果本次开始于 5s, 那么距离下次开始就是55s
                diff = abs(diff)
                if (diff > 0) NetworkStatus.scheduleNext(diff) else NetworkStatus.scheduleNext(60)
            }
            // The lambda's return value only serves as the future's debug label.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 192)
        }
    }
}

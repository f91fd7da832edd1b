/*
 * download runs one request on the IO dispatcher in the owner's lifecycle scope. The read loop
 * goes on only while isRunning is true, and download never sets it; stop clears it and cancels the
 * stored call. However the coroutine ends, it clears isRunning and then calls listener.onClose.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The speed test's download (written from GetTaskDataLambda, DownloadProgressListener and downloadTimeout):
 * reads the test file on the page's scope and throws the bytes away, the progress interceptor counting them,
 * until the file ends or [stop]; then tells [listener] it closed.
 */
class NetworkDownloadManager(private val scope: LifecycleOwner) {
    var listener: ProgressListener? = null
    val isRunning = AtomicBoolean(false)
    private var call: Call? = null

    fun download(url: String, progress: ProgressListener) {
        scope.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // an answer that is not a success (nor a redirect) is closed unread, before the progress count
                // wraps it (its close would read it all), and fails the download
                val client = OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor(progress)).addNetworkInterceptor { chain ->
                    chain.proceed(chain.request()).also { if (!it.isSuccessful && !it.isRedirect) { it.close(); throw IOException(it.toString()) } }
                }.build()
                // Kept so that stop can cancel it from another thread; a cancelled call makes
                // execute or read throw.
                val current = client.newCall(Request.Builder().url(url).build()).also { call = it }
                current.execute().use { response ->
                    val source = response.body!!.source()
                    val sink = Buffer()
                    // Each pass reads at most 8192 bytes and clears the buffer, so memory holds
                    // one chunk at a time; -1 means the body ended.
                    while (isRunning.get() && source.read(sink, 8192) != -1L) sink.clear()
                }
            } catch (e: Exception) {
                // stop clears the flag before it cancels, so a stopped download ends without
                // onFailed.
                if (isRunning.get()) progress.onFailed(e)
            }
            isRunning.set(false)
            listener?.onClose()
        }
    }

    fun stop() {
        isRunning.set(false)
        call?.cancel()
    }

    fun cancel() {
        listener = null
        stop()
    }
}

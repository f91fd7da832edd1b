/*
 * Reports whether a marker file exists in the app's external cache directory, and creates or
 * deletes that file. isMarkerPresent reads the disk only while the executorThread flag is set and
 * caches the answer in markerCached. setMarker changes the file on an IO coroutine, then sets the
 * flag again so the next check re-reads the disk. forceEnabled makes the check return true
 * whatever the file state.
 */
package app.analytics.tracking

import android.content.Context
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.base.common.core.di.holder.AppComponentHolder
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

object DebugCacheFlag {

    /**
     * Called on every read of context, so a replacement supplier takes effect at the next call.
     */
    var contextSupplier = Callable { AppComponentHolder.baseAppComponent.context() }

    val CACHE_FILE_NAME: String

    // Decodes the name of the marker file.
    init {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (123 xor bytes[0].toInt()).toByte()
        CACHE_FILE_NAME = String(bytes, Charsets.UTF_8)
    }

    val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var markerCached = false
    /**
     * ORed into the result of isMarkerPresent, so true reports the marker as present even without
     * the file.
     */
    var forceEnabled = false

    // True while the marker file has to be checked again.
    val executorThread = AtomicBoolean(true)

    private val context: Context
        private get() = contextSupplier.call()

    fun isMarkerPresent(): Boolean {
        // Only the caller whose compareAndSet succeeds reads the file; concurrent or later callers
        // return the cached value until setMarker re-arms the flag.
        if (executorThread.get() && executorThread.compareAndSet(executorThread.get(), false)) {
            val externalFilesDir = context.externalCacheDir
            // A null or missing cache directory counts as no marker.
            if (externalFilesDir == null) {
                LoggerFactory.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 87))
                markerCached = false
            } else {
                if (externalFilesDir.exists()) {
                    val cacheFile = File(externalFilesDir, CACHE_FILE_NAME)
                    markerCached = cacheFile.exists()
                } else {
                    markerCached = false
                }
            }
        }
        return markerCached || forceEnabled
    }

    fun setMarker(e: Boolean) {
        val externalFilesDir = context.externalCacheDir
        if (externalFilesDir == null) {
            LoggerFactory.log(StringCipher.decode(byteArrayOf(), 23))
            return
        }
        // The file change runs asynchronously, so setMarker returns before it happens, and
        // isMarkerPresent keeps returning the old cached value until this block finishes.
        coroutineScope.launch {
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs()
            }
            val cacheFile = File(externalFilesDir, CACHE_FILE_NAME)
            if (e) {
                if (!cacheFile.exists()) {
                    cacheFile.createNewFile()
                }
            } else {
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }
            }
            // Placed after the file change so the re-read sees the new state.
            executorThread.compareAndSet(false, true)
        }
    }

}

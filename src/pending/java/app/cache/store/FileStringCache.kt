/*
 * Stores strings in files under a subdirectory of the app's files directory, one file per key, and
 * reads them back. getEntry hands out one CacheEntry per key, kept in a 16-slot LRU map under a
 * lock, so concurrent callers usually share one entry object. put and read then lock on that
 * entry, so a write and a read of the same file do not interleave. A missing file makes get throw
 * NoSuchElementException, while an empty file reads as an empty string.
 */
package app.cache.store

import android.content.Context
import android.util.LruCache
import app.base.util.Utils
import app.util.CoroutineUtils
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source
import app.strings.StringDecoder

class FileStringCache(context: Context) : CacheBackend {
    @JvmField val appContext: Context
    @JvmField val memoryCache: LruCache<String, CacheEntry> = LruCache(16)

    init {
        this.appContext = context.getApplicationContext()
    }

    override fun get(key: String): String {
        try {
            return this.getEntry(key).read()
        } catch (e: Exception) {
            // Any failure from getEntry or read, including read's IOException, reaches callers
            // only as NoSuchElementException.
            throw NoSuchElementException(Utils.getKey(ByteArray(0), 135))
        }
    }

    override fun put(key: String, value: String) {
        val entry = this.getEntry(key)
        synchronized(entry) {
            if (!entry.getCachedFile().exists()) {
                entry.getCachedFile().createNewFile()
            }
            // The sink replaces existing content rather than appending, and use closes it even if
            // the write throws.
            entry.getCachedFile().sink().buffer().use { it.writeUtf8(value) }
        }
    }

    fun getEntry(key: String): CacheEntry {
        synchronized(this.memoryCache) {
            var entry = this.memoryCache.get(key)
            if (entry == null) {
                val dir = File(this.appContext.getFilesDir(), Utils.getKey(ByteArray(0), 90))
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                entry = CacheEntry(dir, key)
                this.memoryCache.put(key, entry)
            }
            return entry
        }
    }

    class CacheEntry(@JvmField val dir: File, @JvmField val key: String) {
        /**
         * The File object is built on first access and then reused.
         */
        @JvmField val fileLazy = CoroutineUtils.lazyValue { File(this.dir, this.key) }

        fun getCachedFile(): File {
            return this.fileLazy.getValue()
        }

        @Synchronized
        fun read(): String {
            if (!this.getCachedFile().exists()) {
                throw IOException(StringDecoder.decode(ByteArray(0), 204) + this.key + "]")
            } else if (this.getCachedFile().length() > 0L) {
                val text = this.getCachedFile().source().buffer().use { it.readUtf8() }
                if (text.isNotEmpty()) {
                    return text
                }
            }
            return ""
        }
    }
}

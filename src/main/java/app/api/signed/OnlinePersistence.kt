/*
 * Keeps metadata about the online config response in the ConfigRepository preferences: a
 * last-update time, a response time and a response status, each under a key built once when the
 * object loads. The two times are read directly. The status has an in-memory copy in an
 * AtomicReference and a stored copy, which is read and written under one Mutex on the repository's
 * executor context.
 */
package app.api.signed

import app.strings.StringDecoder as ByteDecoder
import app.core.base.config.data.store.ConfigRepository
import app.core.base.config.data.store.ValueSink
import app.strings.StringDecoder
import app.strings.StringDecoder as StringPool
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.rx3.await
import app.strings.StringDecoder as StringSource

object OnlinePersistence {
    public val respAtKey: String

    public val respStatusKey: String

    public val updateTimeKey: String

    // The keys are kept encoded and decoded when the object is first loaded.
    init {
        val bs = byteArrayOf()
        ByteDecoder.decodeInPlace(bs, 202)
        val charset = Charsets.UTF_8
        respAtKey = String(bs, charset)
        val bs2 = byteArrayOf()
        respStatusKey = StringDecoder.decodeToString(bs2, 88, bs2, charset)
        val bs3 = byteArrayOf()
        updateTimeKey = StringDecoder.decodeToString(bs3, 9, bs3, charset)
    }

    public val mutex: Mutex = Mutex()

    public val respStatus: AtomicReference<String> = AtomicReference<String>()

    init {
        StringPool.decode(byteArrayOf(), 76)
        StringSource.decode(byteArrayOf(), 63)
    }

    /**
     * Returns 0 when no update time is stored, because 0L is the default given to longValue; await
     * suspends until the read completes.
     */
    public suspend fun getUpdateTime(): Long = 
        ConfigRepository
            .preferences()
            .longValue(updateTimeKey, 0L)
            .await()

    /** When the online config was last updated (the form the config-update worker calls). */
    suspend fun updateTime(): Long = getUpdateTime()

    /** The stored status of the last config response. */
    suspend fun respStatus(): String = getRespStatus()

    public suspend fun getRespAt(): Long = 
        ConfigRepository
            .preferences()
            .longValue(respAtKey, 0L)
            .await()

    public suspend fun setRespStatus(status: String) {
        // The in-memory copy changes before the lock is taken, so getRespStatus can return the new
        // status before it is persisted.
        respStatus.compareAndSet(respStatus.get(), status)
        // Writes and reads of the stored status are serialized by the mutex.
        mutex.lock(null)
        try {
            // ValueSink sees the status only after this write returns; if the write throws, the
            // sink is skipped and finally still releases the mutex.
            withContext(ConfigRepository.executors().context) {
                persistRespStatus(respStatusKey, status)
            }
            ValueSink.accept(respStatusKey, status)
        } finally {
            mutex.unlock(null)
        }
    }

    public suspend fun getRespStatus(): String {
        val prefetched = respStatus.get()
        mutex.lock(null)
        val current = try {
            withContext(ConfigRepository.executors().context) {
                readRespStatus(respStatusKey)
            }
        } finally {
            mutex.unlock(null)
        }
        // A cached "ok" wins over the stored value, even though the store was read above; a null
        // or "" cache falls back to the stored one.
        if (!prefetched.isNullOrEmpty()) {
            return prefetched
        }
        return current
    }
}

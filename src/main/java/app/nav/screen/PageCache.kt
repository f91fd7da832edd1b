/*
 * Provides one shared cache, created lazily through the companion, that keeps the latest query
 * state in a live-data holder and playback listeners keyed by string. Its tuning fields are plain
 * mutable values that this class never checks.
 */
package app.nav.screen

import app.model3.TaggedValue
import app.ui.state.model.PlaybackListener
import app.ui.state.model.QueryState
import oOo00O00.o0O00o00.AnyThreadLiveData

class PageCache {
    val pages: AnyThreadLiveData<TaggedValue<QueryState?>?>? = AnyThreadLiveData()

    init {
        // Reads the shared instance's value holder; the result is not used
        androidx.arch.core.executor.ArchTaskExecutor.getInstance()
    }

    var capacity: Int = 3
    var maxPages: Int = 1
    var maxAgeMs: Long = 3 * 60 * 1000 // 3 min
    var enabled: Boolean = false
    var strictMode: Boolean = true
    /**
     * An ArrayMap, which allows null keys and values; putting to an existing key replaces the
     * earlier listener.
     */
    var entries: MutableMap<String?, PlaybackListener?>? = androidx.collection.ArrayMap()

    fun getEntry(key: String): PlaybackListener? {
        return entries!!.get(key)
    }

    /**
     * Returns this same cache so calls can be chained.
     */
    fun putEntry(key: String, entry: PlaybackListener): PageCache? {
        entries!!.put(key, entry)
        return this
    }

    /**
     * Null when no value has been set or the stored wrapper is null; otherwise it is the wrapped
     * payload.
     */
    fun peekLatest(): QueryState? {
        val tagged = pages!!.value
        return if (tagged == null) null else tagged.payload
    }

    companion object {
        val instance: PageCache by lazy { PageCache() }

        init {
            // The decoded value is not used
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 101)
        }

        /**
         * Renaming to lazyInstance avoids a JVM signature clash with getInstance, the getter
         * generated for the instance property.
         */
        @JvmName("lazyInstance")
        fun getInstance(): PageCache {
            return instance
        }
    }
}

/*
 * Keeps each counter as two KvPrefs entries, key.count and key.time. The presence of the time
 * entry marks the counter as set.
 */
package com.app.base.core.config.store

import app.base.store.kv.KvPrefs

/** Counters kept under a key with the time of their last change (the daily alive count). */
object ConfigStore {
    class Request(@JvmField val count: Int, @JvmField val time: Long)

    /** The counter under [key], or null when it was never set. */
    @JvmStatic
    fun getRequest(key: String): Request? {
        /**
         * The -1 default marks an absent time. Any negative value gives null; for example, a key
         * that was never set returns null.
         */
        val time = KvPrefs.getLong("$key.time", -1L)
        return if (time < 0) null else Request(KvPrefs.getInt("$key.count"), time)
    }

    /** Sets the counter under [key] and stamps it with the current time. */
    @JvmStatic
    fun setCount(key: String, count: Int) {
        // The count is written before the time, so a reader that finds the time finds the count as
        // well.
        KvPrefs.putInt("$key.count", count)
        KvPrefs.putLong("$key.time", System.currentTimeMillis())
    }
}

/*
 * Reads and writes longs and ints in one private preferences file of the application. Writes go
 * through apply.
 */
package com.core.lib.base.store.kv

import android.content.Context
import android.content.SharedPreferences
import app.storage.AppContextHolder

/** The keep-alive worker's key-value store: one preferences file of the application. */
object KvStore {
    /**
     * Looked up on every call; the platform keeps one instance per file name, so repeated calls
     * share the same preferences.
     */
    fun preferences(): SharedPreferences =
        AppContextHolder.application.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun getLong(key: String, def: Long): Long = preferences().getLong(key, def)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun putLong(key: String, value: Long) = preferences().edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = preferences().edit().putInt(key, value).apply()
}

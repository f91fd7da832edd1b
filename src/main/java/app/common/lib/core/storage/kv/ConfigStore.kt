/*
 * Reads and writes Long figures by key through KvPrefs; get passes def along as the fallback.
 */
package app.common.lib.core.storage.kv

import app.base.store.kv.KvPrefs

/** The landing report's stored figures (the largest size seen), in the app's key-value preferences. */
object ConfigStore {
    fun get(key: String, def: Long): Long = KvPrefs.getLong(key, def)

    fun put(key: String, value: Long) = KvPrefs.putLong(key, value)
}

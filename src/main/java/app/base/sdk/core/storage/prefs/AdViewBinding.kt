package app.base.sdk.core.storage.prefs

import app.base.store.kv.KvPrefs

/** The app's stored values that the server-time code reads and writes ([cards]). */
object AdViewBinding {
    @JvmField
    val cards = Cards()

    class Cards {
        fun getLong(key: String, def: Long): Long = KvPrefs.getLong(key, def)

        fun putLong(key: String, value: Long) {
            KvPrefs.putLong(key, value)
        }
    }
}

package app.storage

import com.tencent.mmkv.MMKV

/** The app's key-value store (the default MMKV) for the values the news loaders keep, such as the feed user id. */
object PreferencesStore {
    @JvmStatic
    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key, null)

    @JvmStatic
    fun putValue(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun putValue(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun getString2(key: String): String = getString(key) ?: ""

    @JvmStatic
    fun getPreferences(): MMKV = MMKV.defaultMMKV()
}

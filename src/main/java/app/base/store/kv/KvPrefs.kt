package app.base.store.kv

import com.tencent.mmkv.MMKV

/** The app's key-value preferences, kept in the default MMKV store. */
object KvPrefs {
    val kv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic fun putInt(key: String, value: Int) = kv.encode(key, value)

    @JvmStatic fun putLong(key: String, value: Long) = kv.encode(key, value)

    @JvmStatic fun putString(key: String, value: String) = kv.encode(key, value)

    @JvmStatic fun getInt(key: String, def: Int = 0): Int = kv.decodeInt(key, def)

    @JvmStatic fun getLong(key: String, def: Long = 0L): Long = kv.decodeLong(key, def)

    @JvmStatic fun getString(key: String, def: String? = null): String? = kv.decodeString(key, def)
}

/*
 * Keeps a few long and boolean values in the default MMKV store, reached through one lazily
 * created instance. Getters return 0L or false when a key was never written, and setters write at
 * once.
 */
package app.settings

import app.strings.TextDecoder.decodeText
import com.tencent.mmkv.MMKV
import strings.cipher.StringCipher.decode

class SettingsStore {
    /**
     * Created on first access of instance, so MMKV must be initialized before then.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    val sessionStart: Long
        get() = mmkv.decodeLong(decode(byteArrayOf(), 141), 0L)

    fun setSessionStart(value: Long) {
        mmkv.encode(decode(byteArrayOf(), 141), value)
    }

    fun setSessionEnd(value: Long) {
        mmkv.encode(decodeText(byteArrayOf(), 209), value)
    }

    val lastShown: Long
        get() = mmkv.decodeLong(decode(byteArrayOf(), 229), 0L)

    fun setLastRecordedAt(value: Long) {
        mmkv.encode(decode(byteArrayOf(), 66), value)
    }

    fun setLastUpdatedAt(value: Long) {
        mmkv.encode(decode(byteArrayOf(), 144), value)
    }

    val isFirstRun: Boolean
        get() =
            mmkv.decodeBool(decodeText(byteArrayOf(), 153), false)

    companion object {
        // Kotlin's lazy is synchronized by default, so threads share one store.
        private val instanceHolder = lazy { SettingsStore() }

        val instance: SettingsStore
            get() = instanceHolder.value
    }
}

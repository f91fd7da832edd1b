/*
 * Keeps one shared SettingsStore over the default MMKV instance; the first getInstance call builds
 * it and later calls return that same object.
 */
package app.settings.store

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    private val mmkv: MMKV

    init {
        mmkv = MMKV.defaultMMKV()
    }

    companion object {
        private val instanceHolder: Lazy<SettingsStore> = lazy { SettingsStore() }

        fun getInstance(): SettingsStore {
            return instanceHolder.value
        }
    }
}

/*
 * Exposes one lazily created shared instance wrapping MMKV's default store.
 */
package app.cleanup.feature.mine.settings

import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的存储
 */
class SettingsStore {

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }

    val prefs: MMKV = MMKV.defaultMMKV()
}

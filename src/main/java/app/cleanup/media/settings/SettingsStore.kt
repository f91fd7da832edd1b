/*
 * Holds one MMKV-backed setting: putLong writes a Long under a fixed key into the default MMKV
 * instance. A single shared store is created lazily through SettingsStoreFactory.
 */
package app.cleanup.media.settings

import app.common.kit.util.concurrent.coroutines.CoroutineUtils
import app.strings.StringDecoder as DecodeUtil
import com.tencent.mmkv.MMKV

class SettingsStore {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    // Saves the value under a fixed encoded key
    fun putLong(value: Long) {
        mmkv.encode(DecodeUtil.decode(byteArrayOf(), 173), value)
    }

    companion object {
        val instance: SettingsStore by CoroutineUtils.createLazy(SettingsStoreFactory)
    }

}

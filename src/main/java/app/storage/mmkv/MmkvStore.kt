/*
 * Lazily creates one shared wrapper around MMKV's default store on first access.
 */
package app.storage.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by lazy {
            MmkvStore()
        }
    }

}

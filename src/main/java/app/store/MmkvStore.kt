/*
 * Lazily created singleton holding the default MMKV instance, opened on the first getInstance
 * call.
 */
package app.store

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        private val lazyStore = lazy {
            MmkvStore()
        }
        fun getInstance(): MmkvStore = lazyStore.value
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}

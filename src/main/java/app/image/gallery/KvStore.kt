/*
 * Keeps one process-wide holder of the default MMKV instance, created lazily on the first
 * getInstance call.
 */
package app.image.gallery

import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance = lazy { KvStore() }

        fun getInstance(): KvStore {
            return instance.value
        }
    }
}

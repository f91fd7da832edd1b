/*
 * Wraps the default MMKV store, built once when instanceLazy is first read.
 */
package app.camera.cache

import com.tencent.mmkv.MMKV

/** 本地键值缓存。 */
class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val instanceLazy = lazy { KvStore() }
    }
}

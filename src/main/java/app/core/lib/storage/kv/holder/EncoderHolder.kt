package app.core.lib.storage.kv.holder

import com.tencent.mmkv.MMKV

/** Holds the key-value store that the tabs write their marks to. */
class EncoderHolder {
    val encoder: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance = lazy { EncoderHolder() }

        @JvmStatic
        fun getInstance(): EncoderHolder = instance.value
    }
}

package app.lifecycle.delegate

import app.common.concurrent.CoroutineUtils
import app.strings.StringDecoder
import com.tencent.mmkv.MMKV
import app.strings.StringDecoder as StringCipher

class KeyValueStore private constructor() {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()!!

    companion object {
        @JvmField
        val storeLazy: Lazy<KeyValueStore> = CoroutineUtils.lazyValue { KeyValueStore() }
    }

    var storedLong: Long
        get() = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 51), 0L)
        set(value) {
            mmkv.encode(StringCipher.decode(byteArrayOf(), 101), value)
        }
}

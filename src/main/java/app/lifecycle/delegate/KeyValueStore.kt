/*
 * Holds one lazily created, process-wide wrapper around MMKV's default store, exposing a persisted
 * long and the album guide step under fixed keys.
 */
package app.lifecycle.delegate

import app.common.concurrent.CoroutineUtils
import app.strings.StringDecoder
import com.tencent.mmkv.MMKV
import app.strings.StringDecoder as StringCipher

class KeyValueStore private constructor() {

    /**
     * The !! makes the first getInstance() fail if MMKV yields no default instance.
     */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()!!

    companion object {
        @JvmField
        val storeLazy: Lazy<KeyValueStore> = CoroutineUtils.lazyValue { KeyValueStore() }

        @JvmStatic fun getInstance(): KeyValueStore = storeLazy.value
    }

    var storedLong: Long
        get() = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 51), 0L)
        set(value) {
            mmkv.encode(StringCipher.decode(byteArrayOf(), 101), value)
        }

    /** The step of the album's three-step guide the user has reached (0 before the first). */
    fun getGuideStep(): Int = mmkv.decodeInt(GUIDE_STEP, 0)

    /**
     * Stores the value as given, with no check against the number of guide steps.
     */
    fun setGuideStep(step: Int) {
        mmkv.encode(GUIDE_STEP, step)
    }
}

private const val GUIDE_STEP = "album_guide_step"

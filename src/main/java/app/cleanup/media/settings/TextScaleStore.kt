/*
 * Holds the text scale as an observable float tied to a stored step index. Its starting value
 * comes from the saved step, and every set writes the matching step back.
 */
package app.cleanup.media.settings

import androidx.databinding.ObservableFloat
import com.tencent.mmkv.MMKV

/**
 * The app's text size: the text-size dialog's three steps, each a font scale. The current scale
 * is observable; its step is kept in MMKV.
 */
class TextScaleStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    val scaleValue: ObservableFloat = object : ObservableFloat(toScale(mmkv.decodeInt(KEY, 0))) {
        // Persists through value(), which looks the new float up in SCALES: set(1.15f) stores step
        // 1, while a float not in SCALES stores step 0.
        override fun set(value: Float) {
            super.set(value)
            mmkv.encode(KEY, value())
        }
    }

    /**
     * Clamps first, so a stored step of 5 gives 1.3f and -1 gives 1.0f.
     */
    fun toScale(step: Int): Float = SCALES[step.coerceIn(0, SCALES.size - 1)]

    /** The step of the current scale. */
    fun value(): Int = SCALES.indexOfFirst { it == scaleValue.get() }.coerceAtLeast(0)

    companion object {
        private const val KEY = "text_scale_step"
        private val SCALES = floatArrayOf(1.0f, 1.15f, 1.3f)
        private val instance by lazy { TextScaleStore() }

        @JvmStatic
        fun instance(): TextScaleStore = instance
    }
}

package app.settings.precision

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats the counted-up amounts the animations show: two decimals, trailing zeros dropped. */
class ProgressController private constructor() {
    companion object {
        private val instance = ProgressController()

        @JvmStatic
        fun getInstance(): ProgressController = instance
    }

    fun format(value: Float): String =
        BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}

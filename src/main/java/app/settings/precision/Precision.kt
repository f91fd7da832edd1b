/*
 * Picks a value between the mode's bounds, or exactly the top bound for a premium award, and
 * rounds it half up to the given number of decimal places.
 */
package app.settings.precision

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

/** The amount a game awards: drawn in the mode's range (a premium award gets its top), rounded to [decimal] places. */
object Precision {
    enum class Mode(val min: Float, val max: Float) {
        NORMAL(0.1f, 1f);

        companion object {
            fun get(): Mode = NORMAL
        }
    }

    fun round(mode: Mode, isPremium: Boolean, decimal: Int, random: Random = Random.Default): Float {
        // nextDouble never returns the top bound, so only a premium award yields the maximum
        // before rounding.
        val amount = if (isPremium) mode.max.toDouble() else random.nextDouble(mode.min.toDouble(), mode.max.toDouble())
        // BigDecimal(double) keeps the double's exact binary value, so 0.45, stored slightly above
        // 0.45, rounds to 0.5 at one place.
        return BigDecimal(amount).setScale(decimal, RoundingMode.HALF_UP).toFloat()
    }
}

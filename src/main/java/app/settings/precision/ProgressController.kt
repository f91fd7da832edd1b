/*
 * Tracks the player's gold in one shared instance. updateGold adds amounts capped at MAX_GOLD,
 * refresh copies the total into settings for readers, loadPrecision fills progressState through
 * PrecisionSettings, and format turns amounts into text.
 */
package app.settings.precision

import java.math.BigDecimal
import oOo00O00.o0O00o00.AnyThreadLiveData
import java.math.RoundingMode

/**
 * The player's gold: what is held, the ceiling it may reach (award dialogs show only below it), and
 * the amounts the animations count up, written with two decimals, trailing zeros dropped.
 */
class ProgressController private constructor() {
    companion object {
        /** The gold the wallet holds at most. */
        const val MAX_GOLD = 10000f

        /**
         * Renamed for Java because the property's getter would otherwise clash with the
         * getInstance function below.
         */
        @get:JvmName("instanceValue")
        val instance = ProgressController()

        @JvmStatic
        fun getInstance(): ProgressController = instance
    }

    /**
     * 12.50 becomes "12.5" and 3.0 becomes "3"; toPlainString keeps 100 as "100" rather than
     * exponent form after the zeros are stripped.
     */
    fun format(value: Float): String =
        BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /**
     * Volatile so that reads on any thread see the latest total.
     */
    @Volatile
    private var gold = 0f

    /** The ceiling and the gold held, as of the last [refresh]. */
    class Settings(var scaleHeight: Float = MAX_GOLD, var currentValue: Float = 0f)

    val settings = Settings()

    fun refresh() {
        /**
         * settings.currentValue keeps its old value after updateGold until this is called again.
         */
        settings.currentValue = gold
    }

    fun currentValue(): Float = gold

    /** The award factor the day's precision config gives ([PrecisionSettings], loaded by [loadPrecision]). */
    private val progressState = AnyThreadLiveData<Float>()

    fun getProgressState() = progressState

    val precisionSettings by lazy { PrecisionSettings() }

    /**
     * Each call hands PrecisionSettings a new ProgressUpdater bound to this controller.
     */
    fun loadPrecision() = precisionSettings.loadPrecisionFactor(ProgressUpdater(this))

    /** One award's amount (Precision's range, one decimal). */
    fun awardAmount(): Float = Precision.round(Precision.Mode.get(), false, 1)

    fun updateGold(goldNum: Float) {
        // With 9999.5 held, adding 1 stores 10000; negative amounts lower the total with no floor.
        gold = (gold + goldNum).coerceAtMost(MAX_GOLD)
    }
}

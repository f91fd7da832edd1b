/*
 * Holds label tables for wind direction and speed, and converts a speed to a Beaufort force number
 * from 0 to 12.
 */
package app.weather.wind

object WindScale {

    val directionNames: List<String> = listOf(
        "", "", "",
        "", "", "", "", "",
        ""
    )

    val speedUnits: List<String> =
        listOf("", "", "", "")

    val scaleDescriptions: List<String> = listOf(
        "", "", "", "",
        "", "", "", "", "", "", "",
        ""
    )

    /**
     * Nine degree ranges run from 0 to 360, one for each of the nine directionNames. Neighbouring
     * ranges share their boundary, so 15 falls in both the first and the second range.
     */
    val sectorRanges: List<ClosedFloatingPointRange<Float>> = listOf(
        0F..15F,
        15F..75F,
        75F..105F,
        105F..165F,
        165F..195F,
        195F..255F,
        255F..285F,
        285F..345F,
        345F..360F
    )

    val altLabels: List<String> = listOf(
        "", "", "", "",
        "", "",
        "", "", ""
    )

    val shortLabels: Array<String> = arrayOf(
        "", "", "", "", "", "", "", "",
        "", "", "", "", ""
    )

    val codes: Array<String> = arrayOf(
        "", "", "", "", "", ""
    )

    /**
     * Returns the first band whose upper bound is above speed, so each bound is exclusive. For
     * example, 0.3 gives 1, 7.9 gives 4, 32.7 and above give 12, and negative speeds give 0.
     */
    fun toBeaufort(speed: Float): Int = when {
        speed < 0.3f -> 0
        speed < 1.6f -> 1
        speed < 3.4f -> 2
        speed < 5.5f -> 3
        speed < 8f -> 4
        speed < 10.8f -> 5
        speed < 13.9f -> 6
        speed < 17.2f -> 7
        speed < 20.8f -> 8
        speed < 24.5f -> 9
        speed < 28.5f -> 10
        speed < 32.7f -> 11
        else -> 12
    }
}

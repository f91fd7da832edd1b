/*
 * Splits a byte count into a number string and a unit string, both taken from one shared scaling
 * step so the two agree; format joins them with no space between. The many one-line functions are
 * further names for value or unit and add no behaviour. The nested object repeats the same forms
 * under more names. delete works on the disk and has nothing to do with the formatting.
 */
package app.ui.highlight

import java.io.File
import java.util.Locale

/**
 * Byte sizes as the screens show them: a number and its unit (B, KB, MB, GB, TB; steps of 1024),
 * written apart so that the number can be drawn larger, or together.
 */
object SizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Counts divisions by 1024 until the value is below 1024, capped at the last unit: 1536 gives
     * 1 (KB), 1023 gives 0 (B), and 2^50 stops at 4, which is 1024 TB.
     */
    private fun step(size: Number): Int {
        var value = size.toDouble()
        var i = 0
        while (value >= 1024 && i < UNITS.size - 1) {
            value /= 1024
            i++
        }
        return i
    }

    /** The number part: whole bytes below 1 KB, else one decimal. */
    @JvmStatic
    fun value(size: Number): String {
        val i = step(size)
        // Below 1024 the number is cut to a whole count: 512.7 gives 512. Negative sizes always
        // land here.
        if (i == 0) return size.toLong().toString()
        var value = size.toDouble()
        repeat(i) { value /= 1024 }
        // Locale.US keeps the decimal mark a dot. Rounding can show 1024.0 under the smaller unit:
        // 1048575 bytes is 1023.999 KB and prints as 1024.0KB.
        return String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic fun unit(size: Number): String = UNITS[step(size)]
    @JvmStatic fun format(size: Number): String = value(size) + unit(size)

    @JvmStatic fun formatSize(size: Number): String = value(size)
    @JvmStatic fun formatValue(size: Number): String = value(size)
    @JvmStatic fun formatNumber(size: Number): String = value(size)
    @JvmStatic fun getSizeValue(size: Number): String = value(size)
    @JvmStatic fun formatSizeValue(size: Number): String = value(size)
    @JvmStatic fun formatUnit(size: Number): String = unit(size)
    @JvmStatic fun getSizeUnit(size: Number): String = unit(size)
    @JvmStatic fun formatSizeUnit(size: Number): String = unit(size)
    @JvmStatic fun formatDuration(size: Number): String = unit(size)
    @JvmStatic fun formatCompact(size: Number): String = unit(size)

    /** Deletes the file or folder at the path; true when it existed and is gone. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        val file = File(path ?: return false)
        // deleteRecursively answers false if any part could not be removed, and whatever was
        // already removed stays gone.
        return file.exists() && file.deleteRecursively()
    }

    /** The same forms under the names the junk lists use. */
    object DurationFormatter {
        @JvmStatic fun format(size: Number): String = SizeFormatter.format(size)
        @JvmStatic fun formatSize(size: Number): String = value(size)
        @JvmStatic fun formatCount(size: Number): String = unit(size)
        @JvmStatic fun formatDuration(size: Number): String = unit(size)
    }
}

/*
 * Gives the package's top-level storage functions member-style names. The fully qualified call
 * keeps getStorageUsagePercent from resolving to itself.
 */
package app.util2

/** The storage helpers under the object name their callers use (JunkHeaderItem). */
object StorageUtils {
    fun makeColoredText(text: String, color: Int) = text.makeColoredText(color)
    fun getStorageUsagePercent() = app.util2.getStorageUsagePercent()
}

package app.util

/** Small Kotlin runtime helpers the compiled code calls (lazy values, delays, checks). */
object CoroutineUtils {
    @JvmStatic
    fun ensureNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}

/*
 * Static null checks that throw with the given message, plus a concatenating message helper.
 */
package runtime.internal.checks

/** The null checks the compiled code runs on its arguments. */
object Preconditions {
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        // Throws NullPointerException, while requireNotNull throws IllegalArgumentException for
        // the same null.
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun formatMessage(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }
}

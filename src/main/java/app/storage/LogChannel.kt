/*
 * Publishes one shared logger reference, DEFAULT, which Java code reads as a plain static field.
 */
package app.storage

import app.log2.Logs

/** The log channels FragmentHelper writes to: DEFAULT is the fixed-target logger [DefaultTag]. */
object LogChannel {
    @JvmField
    val DEFAULT: Logs = DefaultTag
}

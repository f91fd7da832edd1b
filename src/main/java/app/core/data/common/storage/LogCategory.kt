/*
 * Declares GENERAL as the only log category.
 */
package app.core.data.common.storage

/** Category a log line is filed under; its name prefixes the tag. */
enum class LogCategory {
    GENERAL
}

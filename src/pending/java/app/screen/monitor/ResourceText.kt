/*
 * Returns the text that TextResolver.resolve gives for the key.
 */
package app.screen.monitor

internal fun lookupText(key: String): String {
    return TextResolver.resolve(key)
}

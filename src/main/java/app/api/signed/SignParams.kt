/*
 * Every key gives null, so callers must handle a missing name.
 */
package app.api.signed

/** A table of hidden config names, looked up by key; its texts are hidden, so no key is found. */
object SignParams {
    fun decode(key: String): String? = null
}

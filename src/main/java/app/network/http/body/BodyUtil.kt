/*
 * Only trims whitespace from both ends, so " ab12 " becomes "ab12".
 */
package app.network.http.body

object BodyUtil {
    /** The app key that a config value carries (the value itself, without surrounding blanks). */
    fun parseAppKey(body: String): String = body.trim()
}

/*
 * One shared Gson does the parsing; a null input or any exception during parsing gives null
 * instead of throwing.
 */
package common.util.json

import com.google.gson.Gson

/** Gson parsing that answers null for text that is not the expected JSON. */
object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json == null) null else try { gson.fromJson(json, type) } catch (e: Exception) { null }
}

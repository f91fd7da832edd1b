/*
 * Gson type token that keeps the List<String> element type for deserialization.
 */
package app.api.signed

import com.google.gson.reflect.TypeToken

public class StringListToken : TypeToken<List<String>>()

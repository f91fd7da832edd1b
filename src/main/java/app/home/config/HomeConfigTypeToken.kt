/*
 * Captures HomeConfig as a reflective Type for Gson deserialization in loadConfig.
 */
package app.home.config

import com.google.gson.reflect.TypeToken
import com.vellafen.template.entity.HomeConfig

class HomeConfigTypeToken : TypeToken<HomeConfig>()

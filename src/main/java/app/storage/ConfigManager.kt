/*
 * Wraps one private SharedPreferences file, opened through CoroutineUtils.lazyValue from the
 * application in AppContextHolder. It offers a string reader and a typed writer. The writer goes
 * through the editor property, so every putValue call uses whatever editor that delegate yields
 * and commits it.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.core.lazy.CoroutineUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object ConfigManager {

    val preferences: SharedPreferences by CoroutineUtils.lazyValue {
        AppContextHolder.application.getSharedPreferences(
            ObfuscatedStringDecoder.decode(
                byteArrayOf(),
                143
            ), Context.MODE_PRIVATE
        )
    }

    /**
     * Built from preferences, so reading this first also opens the preferences file.
     */
    val editor: SharedPreferences.Editor by CoroutineUtils.lazyValue {
        preferences.edit()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 165)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        val r = preferences.getString(key, defaultValue)
        // The platform return type is nullable, hence the fallback to defaultValue.
        return r ?: defaultValue
    }

    // Values of unsupported types are ignored; the editor is committed either way.
    fun <T> putValue(key: String, value: T) {
        if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is String) {
            editor.putString(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        }
        // commit writes synchronously on the calling thread; its success flag is dropped.
        editor.commit()
    }
}

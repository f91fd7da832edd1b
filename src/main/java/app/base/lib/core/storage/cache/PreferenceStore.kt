package app.base.lib.core.storage.cache

import android.content.Context
import app.storage.AppContextHolder

/** The app's plain preference file for cached texts, times and switches. */
object PreferenceStore {
    val instance: PreferenceStore get() = this

    private val prefs get() = AppContextHolder.application.getSharedPreferences("preference_store", Context.MODE_PRIVATE)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)
}

package app.base.lib.core.storage.cache

import android.content.Context
import app.storage.AppContextHolder

/** The app's plain preference file for cached texts. */
object PreferenceStore {
    private val prefs get() = AppContextHolder.application.getSharedPreferences("preference_store", Context.MODE_PRIVATE)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()
}

package app.base.sdk.core.storage.prefs

import android.content.Context
import app.storage.AppContextHolder

/** The SDK's "cards" preference file (the server-time sync keeps its times there). */
object AdViewBinding {
    val cards = Cards()

    class Cards {
        private val prefs get() = AppContextHolder.application.getSharedPreferences("cards", Context.MODE_PRIVATE)

        fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    }
}

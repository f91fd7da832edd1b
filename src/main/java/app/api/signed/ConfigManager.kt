/*
 * Fronts ApiSession: storing, updating and reading the config all forward there, while this object
 * keeps the fetch timestamps in memory and the last failure time in private preferences.
 */
package app.api.signed

import android.content.Context
import app.api.signed.model.ConfigEntry
import app.network.api.ApiResponse
import app.storage.AppContextHolder
import io.reactivex.rxjava3.disposables.Disposable

/** The owner of the online app config that [ApiSession] fetches and holds: fetch state, failure time, the current snapshot. */
object ConfigManager {
    val instance: ConfigManager get() = this
    val logger get() = ApiSession.logger()
    val apiServiceLazy: Lazy<ApiService> get() = ApiSession.apiServiceLazy
    var fetchDisposable: Disposable? = null
    val configState = ConfigState()
    val configPrefs = ConfigPrefs()

    class ConfigState {
        /** When a fetch last ended without a valid config (the prefetch then starts over). */
        @Volatile var prefetchStarted: Long = 0
        /** When the server last answered with code 200. */
        @Volatile var respondedAt: Long = 0
    }

    class ConfigPrefs {
        /**
         * Fetched on each call rather than held, so ConfigPrefs can be created before the
         * application context is available.
         */
        private val prefs get() = AppContextHolder.application.getSharedPreferences("app_config", Context.MODE_PRIVATE)
        /**
         * apply writes to disk in the background; a read right after still sees the new value from
         * memory.
         */
        fun setLastFailTime(time: Long) = prefs.edit().putLong("last_fail_time", time).apply()
        fun getLastFailTime(): Long = prefs.getLong("last_fail_time", 0L)
    }

    fun storeConfig(config: ConfigSnapshot) = ApiSession.storeConfig(config)

    suspend fun applyConfig(config: ConfigSnapshot) = storeConfig(config)

    suspend fun onResponse(body: ApiResponse<ConfigSnapshot>) {
        // Only the arrival time is recorded; the body is not read here.
        configState.respondedAt = System.currentTimeMillis()
    }

    fun update(force: Boolean) = ApiSession.update(force)

    /** The held config, or null while none valid has come. */
    fun currentConfig(): ConfigSnapshot? = ApiSession.getConfigOrDefault().takeIf { it.isValid() }

    /**
     * Null both when no valid config is held and when the valid one has no entry.
     */
    fun current(): ConfigEntry? = currentConfig()?.entry()
}

package app.base.lib.core.storage.cache

import android.content.Context
import app.base.di.AppComponentHolder
import app.storage.AppContextHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Requests against the local record cache: read the record kept under a path, or keep a new one with its time. */
object ConfigRequestFactory {
    private val prefs get() = AppContextHolder.application.getSharedPreferences("config_requests", Context.MODE_PRIVATE)

    fun newRequest() = Builder()

    class Builder {
        private var path = ""
        private var body = ConfigRequest("")

        fun path(path: String) = apply { this.path = path }

        fun body(body: ConfigRequest) = apply { this.body = body }

        /** Emits the record kept under the path, or the body when none is kept. */
        fun build(): Observable<ConfigRequest> = Observable.fromCallable {
            val json = prefs.getString(path, null)
            if (json == null) body else ConfigRequest(json, path, prefs.getLong("$path.time", 0L))
        }

        /** Keeps [value] as JSON under [key] with the current time and emits the kept record. */
        fun post(key: String, value: Any): Single<ConfigRequest> = Single.fromCallable {
            val json = value as? String ?: AppComponentHolder.baseAppComponent.gson().toJson(value)
            val now = System.currentTimeMillis()
            prefs.edit().putString(key, json).putLong("$key.time", now).apply()
            ConfigRequest(json, key, now)
        }
    }
}

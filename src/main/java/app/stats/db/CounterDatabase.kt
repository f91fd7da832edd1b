/*
 * Keeps counters in a private shared-preferences file named counters and reads them through
 * CounterDao as RxJava Singles.
 */
package app.stats.db

import android.content.Context
import app.storage.AppContextHolder
import io.reactivex.rxjava3.core.Single

/** The app's event counters, kept by key: how often and how much each counted thing happened. */
object CounterDatabase {
    /**
     * Fetched again from the application context on each access.
     */
    private val prefs get() = AppContextHolder.application.getSharedPreferences("counters", Context.MODE_PRIVATE)

    fun dao(): CounterDao = CounterDao

    /**
     * Reads the keys key.count, which defaults to 0, and key.total, which defaults to the caller's
     * value; each read runs on subscription, on whichever scheduler the caller subscribes on.
     */
    object CounterDao {
        /** How many times [key] was counted. */
        fun queryCount(key: String): Single<Int> = Single.fromCallable { prefs.getInt("$key.count", 0) }

        /** The total counted under [key], or [default] when none was. */
        fun queryTotal(key: String, default: Int): Single<Int> = Single.fromCallable { prefs.getInt("$key.total", default) }
    }
}

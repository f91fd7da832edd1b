/*
 * The Single is deferred: each subscription reads the package info again and subtracts its install
 * time from the current wall clock.
 */
package app.console.clock

import app.storage.AppContextHolder
import io.reactivex.rxjava3.core.Single

/** The app's own clock: how long ago it was first installed. */
object AppClock {
    /** Milliseconds since the app's first install. */
    fun elapsed(): Single<Long> = Single.fromCallable {
        val app = AppContextHolder.application
        System.currentTimeMillis() - app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    }
}

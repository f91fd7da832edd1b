/*
 * Used in an RxJava chain to turn the saved time into a write or nothing.
 */
package app.analytics.tracking

import app.base.store.kv.StorageKeys
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/** Stores the launch time under [key] when none is stored yet (the saved value is negative). */
class LaunchTimeWriter(val key: String) : Function<Long, Completable> {
    /**
     * A saved value of -1 writes the current time; 0 or more completes at once with no write.
     */
    override fun apply(saved: Long): Completable =
        if (saved < 0L) StorageKeys.shared.putLong(key, System.currentTimeMillis()) else Completable.complete()
}

package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stand-in for room-ktx's CoroutinesRoom (room-ktx is not served here): the two calls the DAOs make; runs the query off the caller's thread. */
class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            withContext(Dispatchers.IO) { callable.call() }

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
            withContext(Dispatchers.IO) { callable.call() }
    }
}

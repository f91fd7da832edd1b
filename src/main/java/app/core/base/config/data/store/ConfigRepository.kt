/*
 * Gives singleton access to a long reader over StorageKeys.shared and an executors holder; both
 * are made once and handed out unchanged.
 */
package app.core.base.config.data.store

import app.base.store.kv.StorageKeys
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The online config's store: its values in the app's key-value preferences, read as Rx sources on the I/O context. */
object ConfigRepository {
    private val preferences = Preferences()
    private val executors = Executors()

    fun preferences(): Preferences = preferences

    fun executors(): Executors = executors

    class Preferences {
        fun longValue(key: String, def: Long) = StorageKeys.shared.getLong(key, def)
    }

    class Executors {
        /**
         * The I/O dispatcher for coroutine work that reads these values.
         */
        val context: CoroutineContext = Dispatchers.IO
    }
}

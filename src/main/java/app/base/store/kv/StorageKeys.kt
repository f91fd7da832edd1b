package app.base.store.kv

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Builds the keys of the stored values and reads them through [shared]. */
object StorageKeys {
    @JvmStatic fun build(vararg parts: String): String = parts.joinToString("_")

    /** The shared store, read and written as Rx sources. */
    @JvmField val shared = Shared()

    class Shared {
        fun rx(): Shared = this

        fun getLong(key: String, def: Long): Single<Long> = Single.fromCallable { KvPrefs.getLong(key, def) }

        fun putLong(key: String, value: Long): Completable = Completable.fromAction { KvPrefs.putLong(key, value) }
    }
}

/*
 * Records a session start time in the settings store and reports, as a Single, whether the current
 * API session's remote settings list hosts whose cachedL1 values sum above zero. It also holds a
 * dispatcher and a receiver list.
 */
package app.keepalive.core

import android.content.Context
import android.content.Intent
import app.api.signed.ApiSession
import ad.config.RemoteSettings2
import app.base.di.AppComponentHolder
import app.util.CoroutineUtils
import app.settings.SettingsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

object ConnectionTracker {

    init {
        decodeString(byteArrayOf(), 46)
    }

    private val tag = decodeString(byteArrayOf(), 78)
    var enabled = true

    private val dispatcher by CoroutineUtils.createLazy {
        ConnectionDispatcher(AppComponentHolder.baseAppComponent.application())
    }

    /**
     * Copy-on-write, so iterating while other threads add or remove receivers does not throw.
     */
    private val receivers = CopyOnWriteArrayList<Receiver>()

    interface Receiver {
        fun onReceive(channel: Context, signal: Intent)
    }

    fun updateTimestamp(cancel: Boolean) {
        // cancel=true stores 0L; otherwise the current epoch milliseconds are stored.
        val start = if (cancel) 0L else System.currentTimeMillis()
        SettingsStore.instance.setSessionStart(start)
    }

    fun checkConnection(): Single<Boolean> {
        val remote = ApiSession.getInstance().snapshot()?.remoteSettings()

        // A missing snapshot or missing remote settings both give a NullPointerException, so the
        // Single fails instead of emitting false.
        val input: Observable<RemoteSettings2> = if (remote == null) {
            Observable.error(NullPointerException(decodeString(byteArrayOf(), 195)))
        } else {
            Observable.just(remote)
        }

        // True when the hosts' cached indices add up to more than zero
        val result = input.firstOrError().map { settings ->
            (settings.hosts()?.sumOf { endpoint ->
                endpoint.cachedL1
            } ?: 0) > 0
        }
        return result
    }

    /**
     * Emits false at once without consulting the session.
     */
    fun checkConnectionSafely(): Single<Boolean> =
        Single.just(false)
}

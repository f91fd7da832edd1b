/*
 * get wraps a path in ConfigGet. Its parse runs a blocking ApiClient call on the I/O scheduler
 * once subscribed, then maps the body text through the caller's mapper.
 */
package app.core.base.common.net.http.request

import app.core.lib.base.network.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fetches a JSON config from a path of the server (its address is hidden; the app.api.baseUrl setting points
 * it at another one) and parses the body with the caller's mapper, off the main thread.
 */
object GsonFactory {
    fun instance() = this

    fun get(url: String) = ConfigGet(url)

    class ConfigGet(private val url: String) {
        @Suppress("UNCHECKED_CAST")
        fun <R : Any> parse(mapper: Function<*, *>): Observable<R> = Observable.fromCallable { ApiClient.call(url) }
            .map(mapper as Function<String, R>).subscribeOn(Schedulers.io())
    }
}

package app.core.base.common.net.http.request

import app.api.signed.ApiSession
import app.net.http.HttpClientFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Fetches a JSON config from a path of the server (its address is hidden; the app.api.baseUrl setting points
 * it at another one) and parses the body with the caller's mapper, off the main thread.
 */
object GsonFactory {
    private val client by lazy { HttpClientFactory.create(true, false) }

    fun instance() = this

    fun get(url: String) = ConfigGet(url)

    class ConfigGet(private val url: String) {
        @Suppress("UNCHECKED_CAST")
        fun <R : Any> parse(mapper: Function<*, *>): Observable<R> = Observable.fromCallable {
            val base = System.getProperty(ApiSession.BASE_URL_OVERRIDE, "")
            client.newCall(Request.Builder().url(base.toHttpUrl().resolve(url)!!).build()).execute().use { it.body!!.string() }
        }.map(mapper as Function<String, R>).subscribeOn(Schedulers.io())
    }
}

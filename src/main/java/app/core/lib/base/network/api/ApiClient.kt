/*
 * Sends config requests through one lazily built OkHttp client. post defers a JSON body call into
 * an Observable, and call resolves the path against a base address taken from a system property
 * and returns the body text.
 */
package app.core.lib.base.network.api

import app.api.signed.ApiSession
import app.net.http.HttpClientFactory
import io.reactivex.rxjava3.core.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The sync config's server client: posts a JSON body to a path of the server and emits the answer's body.
 * The server's address is hidden; the app.api.baseUrl setting points it at another one.
 */
object ApiClient {
    private val client by lazy { HttpClientFactory.create(true, false) }

    fun service() = this

    fun post(path: String, json: String): Observable<String> = Observable.fromCallable {
        call(path) { post(json.toRequestBody("application/json".toMediaType())) }
    }

    /** Calls [path] of the server the app.api.baseUrl setting names (a GET unless [method] says otherwise); answers the body. */
    fun call(path: String, method: Request.Builder.() -> Unit = {}): String {
        val base = System.getProperty(ApiSession.BASE_URL_OVERRIDE, "")
        val request = Request.Builder().url(base.toHttpUrl().resolve(path)!!).apply(method).build()
        // execute blocks the calling thread, and use closes the response once the body has been
        // read.
        return client.newCall(request).execute().use { it.body!!.string() }
    }
}

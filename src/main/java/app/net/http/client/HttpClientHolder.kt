/*
 * A lazily made singleton wraps one client with logging and no cache. newRequest pairs a URL with
 * a JSON string. withToken then builds and runs the POST inside a Single on the io scheduler.
 * Nothing is sent until something subscribes, and each subscription sends the request again.
 */
package app.net.http.client

import app.net.http.HttpClientFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The shared HTTP client for JSON posts to the app's server (the WeChat profile upload). */
class HttpClientHolder private constructor(private val client: OkHttpClient) {

    /** A JSON body ready to be posted to [url]; the URL is checked here, so a bad one fails at once. */
    inner class JsonRequest(url: String, private val json: String) {
        private val builder = Request.Builder().url(url)

        /** Posts the body with the session [token] in its header; emits the answer's body text, or fails on a non-2xx answer. */
        fun withToken(token: String): Single<String> = Single.fromCallable {
            // header replaces rather than adds, so calling withToken again on the same request
            // sends only the newer token.
            val request = builder.header("token", token)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
            // use closes the response even when the status check throws. A 500 answer makes the
            // Single fail with "HTTP 500"; otherwise the whole body is read into a string, and a
            // null body gives an empty result.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                response.body?.string() ?: ""
            }
        }.subscribeOn(Schedulers.io())
    }

    fun newRequest(url: String, json: String): JsonRequest = JsonRequest(url, json)

    companion object {
        private val instance by lazy { HttpClientHolder(HttpClientFactory.create(true, false)) }

        @JvmStatic fun get(): HttpClientHolder = instance
    }
}

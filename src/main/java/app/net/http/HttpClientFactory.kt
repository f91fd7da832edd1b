/*
 * Each call builds a new client with a 15 s connect timeout and a 30 s read timeout, adding the
 * disk cache and the body-level logging interceptor only when asked.
 */
package app.net.http

import app.network.HttpLogger
import app.storage.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The OkHttp client of the app's API sessions: with [log] the bodies go to the HTTP log, with [cache] answers are kept in a 10 MB cache. */
object HttpClientFactory {
    fun create(log: Boolean, cache: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
        // 10L * 1024 * 1024 is 10,485,760 bytes, kept in the http folder of the application's
        // cache directory.
        if (cache) builder.cache(Cache(File(AppContextHolder.application.cacheDir, "http"), 10L * 1024 * 1024))
        if (log) builder.addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
        return builder.build()
    }
}

/*
 * Fetches a time value from a remote endpoint with OkHttp and converts it to seconds. One shared
 * instance is built lazily through ServerTimeFetcherFactory, and its constructor sets up a client
 * with 3-second read and write timeouts. fetchServerTime runs a blocking request, parses the JSON
 * body with Gson into ApiPayload and reads data.token.
 */
package app.remote.api

import android.util.Log
import app.strings.StringDecoder as TextDecoder
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request
import app.strings.StringDecoder

class ServerTimeFetcher {
    lateinit var builder: OkHttpClient.Builder
    lateinit var client: OkHttpClient
    init {
        builder = OkHttpClient.Builder()
        builder.readTimeout(3000, TimeUnit.MILLISECONDS).writeTimeout(3000, TimeUnit.MILLISECONDS)
        client = builder.build()
        TextDecoder.decode(byteArrayOf(), 135)
    }

    fun fetchServerTime(): String? {
        val request = Request.Builder().url(StringDecoder.decode(byteArrayOf(), 147)).build()
        val call = client.newCall(request)

        // This call blocks the calling thread, and network failures reach the caller as
        // exceptions.
        val response = call.execute()
        val body = response.body

        val responseBody: String? = body?.string()

        val gson = Gson()
        // fromJson returns null for a null or empty body, and the safe calls below then turn that
        // into a null token.
        val payload = gson.fromJson(responseBody, ApiPayload::class.java)

        val token = payload?.data?.token

        Log.d(TextDecoder.decode(byteArrayOf(), 145), TextDecoder.decode(byteArrayOf(), 253) + token)

        // The server reports milliseconds; callers get seconds, or null when the answer carries no time
        val result = token?.toLongOrNull() ?: return null
        // Integer division drops the remainder, so 12345 becomes 12.
        return (result / 1000L).toString()
    }

    companion object {
        val instanceLazy = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServerTimeFetcherFactory
        )
        val instance: ServerTimeFetcher
            get() = instanceLazy.value

        init {
            StringDecoder.decode(byteArrayOf(), 24)
            TextDecoder.decode(byteArrayOf(), 90)
        }
    }
}

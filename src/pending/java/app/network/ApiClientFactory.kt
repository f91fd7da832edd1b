/*
 * Builds one Retrofit service per call over a new OkHttpClient. Every client shares one lazily
 * made Dispatcher, connects directly past any system proxy, keeps a disk cache and adds a header
 * built from the SDK level. Full bodies are logged, and the caller's block edits the builder last,
 * before Retrofit is set up with Gson and its call adapter factories.
 */
package app.network

import android.os.Build
import app.model3.EdgeFilter
import app.network.adapter.ApiCallAdapterFactory
import app.storage.AppContextHolder
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory for creating Retrofit API clients.
 */
object ApiClientFactory {
    /**
     * Lazy dispatcher for network requests.
     */
    val dispatcherLazy = lazy { Dispatcher() }

    /**
     * Creates a Retrofit service instance.
     * @param baseUrl API base URL
     * @param clazz Service interface class
     * @param block Optional block to configure OkHttpClient
     * @return Service instance
     */
    fun <T> createService(baseUrl: String, clazz: Class<T>, block: EdgeFilter<OkHttpClient.Builder>?): T {
        val builder = OkHttpClient.Builder()
        // One Dispatcher serves all clients, so its request-concurrency limits apply across every
        // service made here.
        builder.dispatcher(dispatcherLazy.value)
        // Every URI gets Proxy.NO_PROXY, so system and network proxy settings are ignored.
        builder.proxySelector(NoProxySelector())
        val cacheFile = File(AppContextHolder.context.cacheDir, ByteStringDecoder.decode(byteArrayOf(), 0x54))
        // 10485760 bytes is 10 x 1024 x 1024, a 10 MiB limit.
        builder.cache(Cache(cacheFile, 10485760L))
        val uaBuilder = StringBuilder()
        uaBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 0xc))
        // The header value ends with the API level and a semicolon, e.g. 34; on API 34.
        uaBuilder.append(Build.VERSION.SDK_INT).append(';')
        // Added before the logging interceptor, so the logged request already carries the header.
        builder.addInterceptor(HeaderInterceptor(uaBuilder.toString()))
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        // Connecting fails after 10 s, while reads and writes may each wait up to 300 s.
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        // Applied after every setting above, so the block can override any of them; null keeps
        // them as set.
        if (block != null) {
            block.accept(builder)
        }
        val client = builder.build()
        // Call adapter factories are asked in the order added, and the first that handles a
        // method's return type is used.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(oO0OOO.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0OOo0o_2.o0O0O0O0(oO000o0o.o0O0O0O0.o0O0O0O0.ooOo0oOO.o0O0O0O0.OO00_3))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()
        // Retrofit returns a proxy implementing clazz, which must be an interface.
        return retrofit.create(clazz)
    }

    /**
     * Interceptor that sets a header on each request.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        /**
         * Sets the header when the value is not empty. */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value sends the request unchanged.
            return if (headerValue.isNotEmpty()) {
                // header() replaces any value already under that name instead of adding a second
                // one.
                val newRequest = request.newBuilder()
                    .header(StringCipher.decode(byteArrayOf(), 0xf7), headerValue)
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }

    class NoProxySelector : ProxySelector() {
        /**
         * Selects proxies.
         * @param uri URI
         * @return List holding only a direct connection
         */
        override fun select(uri: URI?): List<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        /**
         * Called when connection fails.
         * @param uri URI
         * @param sa Socket address
         * @param ioException Exception
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioException: IOException?) {}
    }
}

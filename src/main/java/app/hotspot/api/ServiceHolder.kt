/*
 * Builds a single Retrofit client for the hotspot API on first access to service. Responses are
 * parsed with the app's Gson instance, and calls come back as RxJava observables. The base URL is
 * decoded and given a trailing slash when it lacks one.
 */
package app.hotspot.api

import app.net.http.HttpClientFactory
import app.strings.StringDecoder as StringCipher
import app.util.misc.MiscUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads build the client only
     * once.
     */
    val service: HotspotApi by lazy {
        val gsonFactory = GsonConverterFactory.create(MiscUtils.gson())
        // Every Observable this produces subscribes on the IO scheduler, so callers need not add
        // subscribeOn.
        val rxFactory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
        val decoded = StringCipher.decode(byteArrayOf(), 21)
        // Retrofit needs a base URL that ends with '/'.
        val base = if (decoded.isNotEmpty() && decoded[decoded.length - 1] != '/') MiscUtils.concat(decoded, "/") else decoded
        val builder = Retrofit.Builder()
            .baseUrl(base)
            .addConverterFactory(gsonFactory)
            .addCallAdapterFactory(rxFactory)
        builder.client(HttpClientFactory.create(true, true))
        builder.build().create(HotspotApi::class.java)
    }
}

package app.hotspot.api

import app.base.network.HttpClientProvider
import app.strings.StringDecoder as StringCipher
import app.common.json.GsonProvider
import app.util.misc.MiscUtils
import oO000o0o.o0O0O0O0.o0O0O0O0.ooOo0oOO.o0O0O0O0
import oO0OOO.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0OOo0o_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceHolder {
    val service: HotspotApi by lazy {
        val gsonFactory = GsonConverterFactory.create(GsonProvider.get())
        val rxFactory = o0OOo0o_2.o0O0O0O0(o0O0O0O0.OO00_3)
        val decoded = StringCipher.decode(byteArrayOf(), 21)
        // Read but not used here.
        val debugMode = HttpClientProvider.debugMode
        // Retrofit needs a base URL that ends with '/'.
        val base = if (decoded.isNotEmpty() && decoded[decoded.length - 1] != '/') MiscUtils.concat(decoded, "/") else decoded
        val builder = Retrofit.Builder()
            .baseUrl(base)
            .addConverterFactory(gsonFactory)
            .addCallAdapterFactory(rxFactory)
        builder.client(HttpClientProvider.createClient(true, true))
        HttpClientProvider.builderCustomizer?.customize(HotspotApi::class.java, builder)
        builder.build().create(HotspotApi::class.java)
    }
}

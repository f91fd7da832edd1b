package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the news module's Retrofit services on a base address, with the given HTTP client or a plain one. */
class ApiClientFactory {
    fun <T> createService(baseUrl: String, service: Class<T>, client: OkHttpClient?): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client ?: OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)

    companion object {
        val instance: ApiClientFactory by lazy { ApiClientFactory() }
    }
}

/*
 * Builds the shared Retrofit setup and, when constructed, fills the SessionHandler singleton with
 * credentials and the objects made from them. Callers get one manager through instance, whose init
 * runs once. The Retrofit object is created only when retrofit is first read, using a client from
 * HttpClientFactory, a call adapter and Gson conversion.
 */
package app.network.api

import adapter.call.CallAdapterFactoryProvider
import app.net.http.HttpClientFactory
import app.remote.api.SessionHandler
import app.remote.api.client.SessionClient
import app.remote.api.model.ApiCredentials
import app.remote.api.repository.BaseCleanupView
import app.remote.api.session.SessionConfig
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import options.call.CallAdapterOptions
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkManager {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first reads share a single NetworkManager, so the session
         * setup in init is not repeated.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkManager() }
    }

    val retrofit: Lazy<Retrofit> = lazy {
        val client = HttpClientFactory.create(true, false)
        Retrofit.Builder()
            .baseUrl(StringCipher.decode(byteArrayOf(), 22))
            .client(client)
            .addCallAdapterFactory(CallAdapterFactoryProvider.create(CallAdapterOptions.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    init {
        SessionHandler.instance.apply {
            credentials = ApiCredentials(
                ByteStringDecoder.decode(byteArrayOf(), 192),
                StringCipher.decode(byteArrayOf(), 82)
            )

            // credentials must be set first, since this call and the next two read it.
            connection = BaseCleanupView.create(
                credentials, StringCipher.decode(byteArrayOf(), 172)
            )

            SessionConfig.create(
                credentials, ByteStringDecoder.decode(byteArrayOf(), 243)
            )

            session = SessionClient.create(
                credentials, ByteStringDecoder.decode(byteArrayOf(), 92)
            )
        }
    }
}

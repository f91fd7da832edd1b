/*
 * A singleton that lazily builds the pieces for fetching a report: a Retrofit service for one GET
 * endpoint, a logger and the default MMKV store. The service is built on first access from a
 * factory-made HTTP client, the session base URL, a Gson converter and a call adapter factory. A
 * volatile flag shares readiness across threads.
 */
package app.report

import app.api.signed.ApiSession
import app.log.filter.HttpClientFactory
import app.log.filter.LoggerFactory
import app.util.misc.appendIntChar
import app.strings.StringDecoder
import com.tencent.mmkv.MMKV
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import app.strings.StringDecoder as StringCipher

object ReportApi {
    /**
     * Compile-time constant, so its value is copied into each call site.
     */
    const val RETRY_COUNT = 5
    @JvmField
    val keyName = StringCipher.decode(byteArrayOf(), 31)
    @JvmField
    val adapterKey = StringDecoder.decode(
        byteArrayOf(),
        49
    )
    val logger by lazy { LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 175)) }

    /**
     * Lazy, so the default store is opened only on first use, which must come after MMKV has been
     * initialized.
     */
    val mmkv by lazy { MMKV.defaultMMKV() }

    interface ReportService {
        @GET("app/r_report")
        suspend fun fetchReport(@Query("value") value: String): ReportResponse
    }

    open class ReportResponse {
        @o0OOo0o.o00o00o0.oOooo0o.o0O0O0O0.OO00("code")
        var code: Int = -1
            private set

        override fun toString(): String {
            return StringBuilder().append(StringDecoder.decode(byteArrayOf(), 92))
                .appendIntChar(code, ')')
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers share one built
     * service.
     */
    val retrofit: ReportService by lazy {
        HttpClientFactory.create(true, true)
            .let { client ->
                Retrofit.Builder().baseUrl(ApiSession.BASE_URL)
                    .addCallAdapterFactory(
                        oO0OOO.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0OOo0o_2.o0O0O0O0(
                            oO000o0o.o0O0O0O0.o0O0O0O0.ooOo0oOO.o0O0O0O0.OO00_3
                        )
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(ReportService::class.java)
            }
    }

    /**
     * Volatile so that a write from one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile
    var isReady: Boolean = false
}

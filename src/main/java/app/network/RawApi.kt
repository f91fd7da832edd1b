package app.network

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit API for fetching raw URLs.
 */
interface RawApi {
    /**
     * Fetches raw content from URL.
     * @param url Full URL
     * @return Response body
     */
    @GET
    fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}

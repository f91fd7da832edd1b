/*
 * Declares the Retrofit calls for news channels and news pages. Each call sends its arguments as
 * query pairs and returns a Call, which does nothing until it is executed or enqueued, and runs
 * only once.
 */
package news.config.impl.api

import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The 360 news server (written from News360Impl): channels, a channel's page, the default page, each asked with
 * the source's five settings from the remote config. The first commit lacks this interface, so its paths and
 * parameter names are not known: they stand here under the names of News360Impl's arguments. Its base
 * address is a hidden string, so no request is made.
 */
interface NewsConfigApi {
    /**
     * Lists the channels. All five arguments go out as query pairs after the relative path.
     */
    @GET("channels")
    fun fetchChannels(
        @Query("scheme") scheme: String, @Query("host") host: String, @Query("route") route: String,
        @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponse<List<NewsCate>>>

    /**
     * Same path as fetchSingleNews. The extra c pair carries the channel, and this is the only
     * difference between the two requests.
     */
    @GET("news")
    fun fetchNews(
        @Query("scheme") scheme: String, @Query("host") host: String, @Query("c") channel: String,
        @Query("route") route: String, @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponseWarp<DataWrap<List<News>>>>

    /**
     * The news request with no channel pair. The five settings are sent as for the channel list.
     */
    @GET("news")
    fun fetchSingleNews(
        @Query("scheme") scheme: String, @Query("host") host: String, @Query("route") route: String,
        @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponseWarp<DataWrap<List<News>>>>
}

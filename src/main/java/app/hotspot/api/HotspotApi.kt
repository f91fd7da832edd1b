/*
 * Retrofit endpoint whose absolute URL overrides the base URL; it emits the wrapped hot word data.
 */
package app.hotspot.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): Observable<Collector<HotWordsData>>
}

package app.hotspot.api

import oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.oOoOO000_2
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): oOoOO000_2<Collector<HotWordsData>>
}

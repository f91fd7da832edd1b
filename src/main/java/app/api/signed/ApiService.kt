package app.api.signed

import oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.oOoOO000_2
import app.network.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API服务接口
 */
interface ApiService {
    @GET("appCfg/v31")
    fun getAppConfig(@Query("value") params: String): oOoOO000_2<ApiResponse<ConfigSnapshot>>

    /**
     * 激活上报
     * @param params 编码后的参数
     * @return 提交结果
     */
    @GET("/atActive/V1")
    fun getActive(@Query("value") params: String): oOoOO000_2<ApiResponse<ActionReport>>
}

/*
 * Declares the Retrofit GET endpoints. Each takes one encoded value query parameter and emits an
 * RxJava Observable of the wrapped config or activation response.
 */
package app.api.signed

import io.reactivex.rxjava3.core.Observable
import app.network.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API服务接口
 */
interface ApiService {
    @GET("appCfg/v31")
    fun getAppConfig(@Query("value") params: String): Observable<ApiResponse<ConfigSnapshot>>

    /**
     * 激活上报
     * @param params 编码后的参数
     * @return 提交结果
     */
    @GET("/atActive/V1")
    fun getActive(@Query("value") params: String): Observable<ApiResponse<ActionReport>>
}

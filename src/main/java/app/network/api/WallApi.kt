/*
 * Retrofit endpoints for the wall and image configuration; both suspend and send their argument as
 * the value query parameter.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Query

interface WallApi {
    @GET("wallCfg/v1")
    suspend fun loadWallConfig(@Query("value") value: String): ApiResponse<WallImages>

    @GET("imgCfg/v1")
    suspend fun loadImageConfig(@Query("value") value: String): ApiResponse<ImageConfigResponse>
}

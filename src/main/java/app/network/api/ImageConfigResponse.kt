/*
 * Gson-mapped body of the imgCfg/v1 call, whose nullable imgArr lists ImageItem entries.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class ImageConfigResponse(
    @SerializedName("imgArr") val imgArr: List<ImageItem>?
)

/*
 * Gson-mapped body of wallCfg/v1; a missing imgArr key leaves the list null.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class WallImages(
    @SerializedName("imgArr") val imgArr: List<ImageInfo>?
)

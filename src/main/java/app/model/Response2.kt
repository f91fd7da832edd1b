package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the cached response, whose data list holds the items searched by type.
 */
data class Response2(
    @SerializedName("aos") val pageCount: Int = 0,
    @SerializedName("acs") val pageSize: Int = 0,
    @SerializedName("data") val items: List<Item>? = null
) {
    companion object
}

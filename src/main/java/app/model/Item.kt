package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one entry in the response's data list, read by short keys.
 */
data class Item(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val amount: Int = 0,
    @SerializedName("v") val value: Int = 0
) {
}

/*
 * Gson wrapper for an API response; only its typed result is readable.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class Collector<T> {
    @SerializedName("success")
    private var success: Int = 0
    @SerializedName("result")
    var result: T? = null
}

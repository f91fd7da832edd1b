/*
 * Gson model for one hot-search entry; only the keyword is readable from outside.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class SearchParams {
    @SerializedName("searches")
    private var searches: Long = 0
    @SerializedName("keyword")
    var keyword: String = ""
        private set
}

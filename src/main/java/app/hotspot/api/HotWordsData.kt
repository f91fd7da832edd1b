/*
 * Gson model holding the hot keyword list, which is read-only from outside.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class HotWordsData {
    @SerializedName("topwords")
    var topwords: List<SearchParams>? = null
        private set
}

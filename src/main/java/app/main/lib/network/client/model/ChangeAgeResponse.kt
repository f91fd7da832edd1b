/*
 * A Gson answer model: the JSON key image fills result.
 */
package app.main.lib.network.client.model

import com.google.gson.annotations.SerializedName

/** The cloud age-change answer: the changed photo. */
class ChangeAgeResponse {
    @SerializedName("image") var result: String? = null
}

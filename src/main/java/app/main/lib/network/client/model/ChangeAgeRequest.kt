/*
 * A Gson request model; imagePath is written under the JSON key image.
 */
package app.main.lib.network.client.model

import com.google.gson.annotations.SerializedName

/** The cloud age-change request: the ages and the photo. */
class ChangeAgeRequest {
    var params: Array<ChangeAgeParam>? = null
    @SerializedName("image") var imagePath: String? = null
    var sign: String? = null
}

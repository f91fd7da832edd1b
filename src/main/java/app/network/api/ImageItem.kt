/*
 * Models one image entry that Gson maps from JSON keys named like its properties. Every value,
 * including the use and like counts, is kept as a nullable String, so no number parsing happens
 * here. toString builds a one-line dump of all fields.
 */
package app.network.api

import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import app.util.misc.MiscUtils
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null rather than failing the parse.
 */
data class ImageItem(
    @SerializedName("imgSort") val imgSort: String?,
    @SerializedName("typeSort") val typeSort: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("modelUrl") val modelUrl: String?,
    @SerializedName("imgUseCount") val imgUseCount: String?,
    @SerializedName("imgLikeCount") val imgLikeCount: String?
) {
    override fun toString(): String {
        // Each decoded label is followed by its field in declaration order, and null fields appear
        // as the text null.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 69)).append(imgSort)
            .append(ByteStringDecoder.decode(byteArrayOf(), 113)).append(typeSort)
            .append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 202)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 236)).append(url)
            .append(StringCipher.decode(byteArrayOf(), 233)).append(modelUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 5)).append(imgUseCount)
            .append(StringCipher.decode(byteArrayOf(), 74)).append(imgLikeCount)
        // Appends the closing part and returns the finished text
        return MiscUtils.appendDecoded(byteArrayOf(), 49, builder)
    }
}

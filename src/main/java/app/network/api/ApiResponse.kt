/*
 * Models one reply envelope that Gson fills from the JSON keys code, message and data, where data
 * is typed by the caller's T. Its toString interleaves decoded label text with the three fields.
 */
package app.network.api

import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import app.util.misc.MiscUtils
import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) {
    override fun toString(): String {
        // Null message or data are written as the text null.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 217))
            .append(code)
            .append(StringCipher.decode(byteArrayOf(), 3))
            .append(message)
            .append(StringCipher.decode(byteArrayOf(), 134))
            .append(data)
        // Appends the closing part and returns the finished text
        return MiscUtils.appendDecoded(byteArrayOf(), 192, builder)
    }
}

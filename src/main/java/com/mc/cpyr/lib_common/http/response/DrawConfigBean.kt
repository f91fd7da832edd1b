/*
 * Holds a server response parsed by Gson: an error message, an error code and a nested Data
 * payload. Equality, hashing and text form are written out by hand but follow data-class rules
 * over the same fields. A null field counts as equal only to null and adds 0 to the hash. The
 * labels in toString come from decoded strings rather than literals.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as BuilderStringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: Data?,
): Serializable {

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares all three fields, the same set hashCode uses, so equal objects always get equal
    // hashes.
    return other is DrawConfigBean &&
            this.errmsg == other.errmsg && this.error == other.error && this.data == other.data

}
override fun hashCode(): Int {
    var result = errmsg?.hashCode() ?: 0
    // Each step multiplies by 31 and adds the next field. For a null errmsg, error = 1 and a null
    // data this gives 0, then 1, then 31.
    result = result * 31 + (error?.hashCode() ?: 0)
    result = result * 31 + (data?.hashCode() ?: 0)
    return result

}
override fun toString(): String {
    val builder = StringBuilder()
        .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 230)).append(errmsg)
        .append(StringCipher.decrypt(byteArrayOf(), 90))
        .append(error).append(StringCipher.decrypt(byteArrayOf(), 93))
        .append(data)
    // The decoder call appends a final piece to the builder and returns the finished string.
    return BuilderStringDecoder.appendAndBuild(byteArrayOf(-26), 207, builder)
}

/**
 * Payload fields are private vars, so outside code sees them only through equals, hashCode and
 * toString.
 */
data class Data(
        @SerializedName("timestamp")
        private var timestamp: String?,
        @SerializedName("loginDays")
        private var loginDays: Int?,
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign")
        private var sign: String?,
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The two ArrayList fields compare element by element and in order, so the same items in
        // another order are not equal.
        return other is Data &&
            this.timestamp == other.timestamp && this.loginDays == other.loginDays && this.descriptionUrl == other.descriptionUrl && this.withdrawActivity == other.withdrawActivity && this.withdrawHistory == other.withdrawHistory && this.sign == other.sign
    }
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        // With only loginDays = 2 set, the result is 2, and the four later steps raise it to 2 ×
        // 31⁴ = 1847042.
        result = result * 31 + (loginDays?.hashCode() ?: 0)
        result = result * 31 + (descriptionUrl?.hashCode() ?: 0)
        result = result * 31 + (withdrawActivity?.hashCode() ?: 0)
        result = result * 31 + (withdrawHistory?.hashCode() ?: 0)
        result = result * 31 + (sign?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 171)).append(timestamp)
            .append(StringCipher.decrypt(byteArrayOf(), 232)).append(loginDays)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 151))
            .append(descriptionUrl)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 124)).append(withdrawActivity)
            .append(StringCipher.decrypt(byteArrayOf(), 12)).append(withdrawHistory)
            .append(StringCipher.decrypt(byteArrayOf(), 152))
            .append(sign)
        // The field texts are joined in declaration order before the decoder finishes the string.
        return BuilderStringDecoder.appendAndFinish(byteArrayOf(), 6, builder)
    }
}

}

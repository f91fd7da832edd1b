/*
 * Gson maps a response envelope into this class, and its data field carries a TokenInfo. Equality
 * and hashing compare all four fields by value.
 */
package app.remote.api

import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as BuilderFormatter
import app.strings.StringDecoder

class ApiPayload {
    @SerializedName("api") private var api: String? = null
    @SerializedName("v") private var version: String? = null
    @SerializedName("ret") private var results: List<String>? = null
    /**
     * This is the only field readable from outside, and its private setter leaves filling it to
     * Gson's reflection.
     */
    @SerializedName("data") var data: TokenInfo? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiPayload) return false
        return api == other.api &&
                version == other.version &&
                results == other.results &&
                data == other.data
    }

    /**
     * Fields are combined with the usual multiplier of 31, and a null field adds 0, so a payload
     * whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = api?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The four fields are appended after labels from StringDecoder, and the builder is then passed
     * to finish for the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(api)
            .append(StringDecoder.decode(byteArrayOf(), 143)).append(version)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(results)
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(data)
        return BuilderFormatter.finish(byteArrayOf(), 39, builder)
    }
}

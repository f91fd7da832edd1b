package app.download.model

import app.strings.builder.support.BuilderDecoder
import app.strings.codec.table.core.StringDecoder
import app.strings.StringDecoder as TextDecoder
import com.google.gson.annotations.SerializedName

class ConfigManager {
    companion object

    @SerializedName("wifi_url")
    var wifi_url: String? = null
        private set

    @SerializedName("3g_url")
    private var url_3g: String? = null

    @SerializedName("4g_url")
    private var url_4g: String? = null

    @SerializedName("5g_url")
    private var url_5g: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfigManager) {
            return false
        }
        val config = other
        return wifi_url == config.wifi_url && url_3g == config.url_3g && url_4g == config.url_4g && url_5g == config.url_5g
    }

    override fun hashCode(): Int {
        return (31 * ((31 * ((31 * (this.wifi_url?.hashCode() ?: 0)) + (this.url_3g?.hashCode() ?: 0))) + (this.url_4g?.hashCode() ?: 0))) + (this.url_5g?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(this.wifi_url)
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(this.url_3g)
            .append(TextDecoder.decode(byteArrayOf(), 208))
            .append(this.url_4g)
            .append(TextDecoder.decode(byteArrayOf(), 210))
            .append(this.url_5g)
        return BuilderDecoder.finish(byteArrayOf(-69), 146, builder)
    }
}

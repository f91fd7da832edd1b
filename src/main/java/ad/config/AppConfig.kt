/*
 * Holds one set of ad settings as strings, each field tagged with a Collector or ConfigKey key.
 * Most fields are exposed raw through getters. The news fields start from decoded defaults and are
 * parsed to Boolean or Int on every read, with a fixed fallback when the text is not an integer.
 * Only sdkType can be changed after construction, through setSdkType, and the two sdkType checks
 * compare it against decoded constants.
 */
package ad.config

import app.annotation.Collector
import app.util.misc.MiscUtils
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class AppConfig {
    @Collector("sdkType")
    private var sdkType = ""

    @Collector("appid")
    private var appId = ""

    @Collector("code")
    private var code = ""

    @Collector("appkey")
    private var appKey = ""

    @Collector("list_msg")
    private var listMsg = ""

    @ConfigKey("s1")
    private var styleOne = ""

    @ConfigKey("t1")
    private var styleTwo = ""

    @Collector("video_back")
    private var videoBack = ""

    @Collector("video_base")
    private var videoBase = ""

    @Collector("related_msg")
    private var relatedMsg = ""

    /**
     * This default, like those of the other three news fields, is decoded once when each instance
     * is constructed.
     */
    @Collector("useNewsAd")
    private var useNewsAd = StringDecoder.decode(byteArrayOf(), 0xFC)

    @Collector("newsFirstAd")
    private var newsFirstAd = StringDecoder.decode(byteArrayOf(), 0x47)

    @Collector("newsAdInterval")
    private var newsAdInterval = TextDecoder.decode(byteArrayOf(), 0xAE)

    @Collector("newsFont")
    private var newsFont = StringDecoder.decode(byteArrayOf(), 0xA1)

    companion object {
        // Decoded once when the class loads; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 0xBA)
            TextDecoder.decode(byteArrayOf(), 0x8F)
            TextDecoder.decode(byteArrayOf(), 0x4B)
        }
    }

    fun getAppId(): String {
        return appId
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getCode(): String {
        return code
    }

    fun getVideoBack(): String {
        return videoBack
    }

    fun getVideoBase(): String {
        return videoBase
    }

    fun getRelatedMsg(): String {
        return relatedMsg
    }

    /**
     * True only when the text parses to exactly 1: "1" and "01" give true, while "0", "" or "yes"
     * give false.
     */
    fun isUseNewsAd(): Boolean {
        return useNewsAd
            .toIntOrNull() == 1
    }

    /**
     * Text that is not an integer falls back to 1, so "" gives 1 and "4" gives 4.
     */
    fun getNewsFirstAd(): Int {
        return newsFirstAd
            .toIntOrNull()
            ?: 1
    }

    /**
     * Text that is not an integer falls back to 3, so "x" gives 3 and "5" gives 5.
     */
    fun getNewsAdInterval(): Int {
        return newsAdInterval
            .toIntOrNull()
            ?: 3
    }

    fun getSdkType(): String {
        return sdkType
    }

    /**
     * This is the only setter, so sdkType is the only field a caller can change after
     * construction.
     */
    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    fun getListMsg(): String {
        return listMsg
    }

    fun getStyleOne(): String {
        return styleOne
    }

    fun getStyleTwo(): String {
        return styleTwo
    }

    /**
     * Text that is not an integer falls back to 1.
     */
    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * This is an exact, case-sensitive equality check, so extra whitespace makes it false.
     */
    fun isSdkTypeValid(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 0x1C)
    }

    fun isSdkTypeAlt(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 0x44)
    }

    /**
     * Only sdkType, appId and the four news fields appear here, and the news values are shown as
     * raw text, not as their parsed results.
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 0xFD))
            .append(sdkType)
            .append(TextDecoder.decode(byteArrayOf(), 0xB4))
            .append(appId)
            .append(TextDecoder.decode(byteArrayOf(), 0x05))
            .append(useNewsAd)
            .append(TextDecoder.decode(byteArrayOf(), 0x81))
            .append(newsFirstAd)
            .append(TextDecoder.decode(byteArrayOf(), 0xEC))
            .append(newsAdInterval)
            .append(StringDecoder.decode(byteArrayOf(), 0xCD))
        return MiscUtils.appendCharToBuilder(sb, newsFont, ']')
    }
}

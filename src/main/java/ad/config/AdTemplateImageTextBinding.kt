/*
 * Builds a readable text form of an AppConfig by appending, in a fixed order, the app id, code,
 * app key, list message, the two style values, the two video values and the related message. Each
 * value is preceded by a decoded label. The builder, the related message and a closing ')' are
 * then handed to MiscUtils.appendCharToBuilder, which produces the returned string.
 */
package ad.config

import app.util.misc.MiscUtils
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class AdTemplateImageTextBinding(@JvmField val config: AppConfig) {
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 0x64))
            append(config.getAppId() ?: "")
            append(TextDecoder.decode(byteArrayOf(), 0xD6))
            append(config.getCode() ?: "")
            append(TextDecoder.decode(byteArrayOf(), 0xA2))
            append(config.getAppKey() ?: "")
            append(TextDecoder.decode(byteArrayOf(), 0xBF))
            append(config.getListMsg() ?: "")
            // A literal comma closes the list message, and the label for the first style value
            // follows it.
            append(',')
            append(TextDecoder.decode(byteArrayOf(), 0xA0))
            append(config.getStyleOne() ?: "")
            append(TextDecoder.decode(byteArrayOf(), 0x8A))
            append(config.getStyleTwo() ?: "")
            // A second literal comma separates the style pair from the video pair.
            append(',')
            append(TextDecoder.decode(byteArrayOf(), 0x03))
            append(config.getVideoBack() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 0xF0))
            append(config.getVideoBase() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 0x43))
        }
        // The related message goes last, so it is the only value not appended inside the apply
        // block.
        return MiscUtils.appendCharToBuilder(builder, config.getRelatedMsg() ?: "", ')')
    }
}

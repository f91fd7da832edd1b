/*
 * Holds a window message parsed by Gson from the JSON keys named in the annotations, with an id, a
 * category type, two icon and text pairs, button text, progress and completion texts and a
 * percent. Nullable backing fields are read through non-null getters that substitute an empty
 * string, or a decoded default for the two cleaning texts.
 */
package com.tz.gg.appproxy.config.bean

import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WinMsg : Serializable {
    @SerializedName("msgId")
    var id: String = ""

    /**
     * @see CATE_HOME
     */
    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    @SerializedName("btnText")
    var _btnText1: String? = ""

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    @SerializedName("per")
    var percent: String = TextDecoder.decode(byteArrayOf(), 9)

    val icon1Uri: String
        get() = _icon1Uri ?: ""

    val text1: String
        get() = _text1 ?: ""

    val icon2Uri: String
        get() = _icon2Uri ?: ""

    val text2: String
        get() = _text2 ?: ""

    val btnText1: String
        get() = _btnText1 ?: ""

    /**
     * Unlike the other texts, a missing value here falls back to a decoded default instead of an
     * empty string.
     */
    val cleaningText: String
        get() = _cleaningText
            ?: StringDecoder.decode(byteArrayOf(), 203)

    val cleanAfterText: String
        get() = _cleanAfterText ?: TextDecoder.decode(byteArrayOf(), 80)

    companion object {

        private val CATE_UNLOCK: String = run {
            // undo the running XOR chain over the bytes, then the key on the first byte
            val bytes = byteArrayOf()
            // Walking from the end down keeps each predecessor byte still encoded when it is used.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (126 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME: String = TextDecoder.decode(byteArrayOf(), 225)
    }

}

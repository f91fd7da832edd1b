/*
 * Holds one feed entry as parsed by Gson from short JSON keys. It also derives the tag list and
 * display time that the UI reads. The raw fields are filled by deserialization, and
 * updateDisplayDate must run afterwards, or tags stays null and displayDate stays empty.
 */
package app.cache.store

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 新闻项的原始数据
 */
open class PostInfo {
    /**
     * Gson matches on the single-letter key, so the JSON key changes if this annotation changes,
     * not the property name.
     */
    @SerializedName("f")
    var title: String = ""

    @SerializedName("u")
    var url: String? = ""
        /**
         * With the setter private, only Gson (through reflection) or this class can set it.
         */
        private set

    @SerializedName("t")
    var type: String = ""

    @SerializedName("p")
    private var publishTime: String = ""

    @SerializedName("i")
    private var image: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    var display: String? = ""
        private set

    @SerializedName("c")
    var category: String? = ""

    /**
     * 标签
     */
    @Transient
    @JvmField
    var tags: List<String>? = null

    /**
     * 展示的时间
     */
    @Transient
    var displayDate: String = ""

    /**
     * The init block runs once when the companion is first loaded, before any updateDisplayDate
     * call.
     */
    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 151)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 51)
            StringDecoder.decode(byteArrayOf(), 163)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 63)
        }
    }

    /**
     * 处理原始数据
     * 对字符串进行切割后生成TAG
     * 将以秒为单位的时间戳转换为展示时间
     */
    fun updateDisplayDate() {
        // 初始化TAG列表
        if (!image.isNullOrEmpty()) {
            // The result replaces tags only when it has at least one entry, so a later call never
            // clears tags set earlier.
            val temp = image.split(*charArrayOf())
            if (temp.isNotEmpty()) {
                tags = temp
            }
        }

        // 处理时间戳
        publishTime.toLongOrNull()?.let { seconds ->
            val date = Date(seconds * 1000L)
            // A publishTime that is not a number skips this block and leaves displayDate as it
            // was. A value of 60 becomes Date(60000), which is 60 seconds past the epoch.
            val dateFormat = SimpleDateFormat(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 12))
            displayDate = dateFormat.format(date)
        }
    }
}

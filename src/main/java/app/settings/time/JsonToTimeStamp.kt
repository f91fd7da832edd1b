/*
 * Maps a cached JSON string to a TimeStamp inside an RxJava Function: null or empty input and
 * parse errors are logged and give null. A stamp from an earlier day is reset to now before it is
 * logged and returned. Gson from the base app component builds the object of valueType, and
 * cacheKey appears only in the log text.
 */
package app.settings.time

import app.base.di.DialogBuilder
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ByteStringDecoder
import app.lottery.goldfly.DateUtil
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function
import app.strings.StringDecoder as StringCipher

/**
 * 将缓存的 JSON 解析为 TimeStamp；跨天时重置时间。
 */
@Suppress("UPPER_BOUND_VIOLATED")
class JsonToTimeStamp<T, R>(
    private val cacheKey: String,
    private val valueType: Type
) :
    Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        // A non-string input throws a ClassCastException here, before any try block, so it reaches
        // the caller.
        val json = t as String?
        var timeStamp: TimeStamp? = null
        try {
            // Both null and "" end here with null, so Gson is never given blank text.
            if (json.isNullOrEmpty()) {
                val logger =
                    LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 87))
                logger.d(
                    ByteStringDecoder.decode(byteArrayOf(), 194) + cacheKey + ByteStringDecoder.decode(byteArrayOf(), 171)
                )
                return null

            }
            // The concrete class Gson creates comes from valueType, so a subclass can override
            // reset.
            timeStamp = DialogBuilder.AppComponentHolder.baseAppComponent.gson()
                .fromJson(json, valueType)
        } catch (e: Exception) {
            val logger2 =
                LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 87))
            logger2.d(ByteStringDecoder.decode(byteArrayOf(), 36) + e.message)
            return null
        }
        try {
            // If Gson returned null (for example for the text "null"), the safe calls skip the
            // reset and null is returned.
            if (DateUtil.isDifferentDay(timeStamp?.timeMillis)) {
                timeStamp?.reset()
            }
            val logger2 =
                LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 87))
            logger2.i(
                ByteStringDecoder.decode(byteArrayOf(), 85) + (timeStamp?.javaClass?.simpleName ?: StringCipher.decode(byteArrayOf(), 70)) + ByteStringDecoder.decode(byteArrayOf(), 181) + timeStamp?.timeMillis
            )
            val logger3 =
                LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 87))
            logger3.v(StringCipher.decode(byteArrayOf(), 139) + timeStamp?.toString())
        } catch (e: Exception) {
            val logger2 =
                LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 87))
            logger2.d(ByteStringDecoder.decode(byteArrayOf(), 36) + e.message)
        }
        return timeStamp
    }
}

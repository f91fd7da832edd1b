/*
 * Builds and sends a Baidu CPU content feed request, suspending the caller until the SDK listener
 * delivers a result. A single shared loader is created on first access. fetchCpuAds assembles a
 * CPUAdRequest from a persisted custom user id, the list scene, optional keywords, an extra
 * key/value pair and the user's font-size level, then starts loading with a 10-second timeout.
 */
package app.news.baidu.cpu

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import ad.CpuAdBridge
import app.strings.StringDecoder as StringCipher
import app.model3.TaggedValue
import app.storage.AppContextHolder
import app.storage.ConfigManager
import app.ui.state.model.StringPair
import app.ui.state.model.MediaItem2
import common.settings.font.FontSizeSettings
import app.strings.StringDecoder as TextDecoder

/**
 * Holds no instance state; the request logic lives in the companion object, reached through
 * instance or through the loadHot and loadHotNews extensions.
 */
class BaiduCpuNewsLoader {
    companion object {
        /**
         * The loadHot extension parses the second value of this pair as an integer and falls back
         * to 1090 when it is not numeric.
         */
        val encodedPairA = StringPair(
            StringCipher.decode(byteArrayOf(), 241),
            TextDecoder.decode(byteArrayOf(), 163)
        )

        /**
         * The loadHotNews extension parses the second value of this pair as an integer and falls
         * back to 1022 when it is not numeric.
         */
        val encodedPairB = StringPair(
            StringCipher.decode(byteArrayOf(), 157),
            TextDecoder.decode(byteArrayOf(), 194)
        )

        /**
         * The loader is created only once, on the first read of instance, and every later read
         * returns that same object.
         */
        private val lazyInstance = lazy { BaiduCpuNewsLoader() }

        val instance: BaiduCpuNewsLoader
            get() = lazyInstance.value

        init {
            TextDecoder.decode(byteArrayOf(), 135)
        }

        /**
         * The coroutine stays suspended until the continuation wrapped in ListContinuationConsumer
         * is resumed through the FeedAdListener, so the return value is whatever that listener
         * delivers. The sceneId string is the id given to NativeCPUManager, and page and
         * shortThreshold become the first two loadAd arguments.
         */
        suspend fun fetchCpuAds(
            loader: BaiduCpuNewsLoader,
            page: Int,
            sceneId: String,
            shortThreshold: Int,
            listScene: Int,
            filterKeyword: String?
        ): TaggedValue<List<MediaItem2?>?>? = suspendCoroutine { cont ->
            val context = AppContextHolder.instance.getContext()
            val scene = CpuAdBridge.FeedAdListener(ListContinuationConsumer(cont))
            val nativeCPUManager = NativeCPUManager(context, sceneId, scene)

            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)

            // Use the stored user id, or build a 16-character one from a random UUID and store it
            val storeKey = StringCipher.decode(byteArrayOf(), 164)
            var uid = ConfigManager.getString(storeKey)
            if (uid.isNullOrEmpty()) {
                uid = UUID.randomUUID().toString()
                val stripped = uid.replace(TextDecoder.decode(byteArrayOf(), 42), "")
                // Keeps only the first 16 characters of the UUID after the replace call removes
                // its matches.
                uid = stripped.substring(0, 16)
                ConfigManager.putValue(StringCipher.decode(byteArrayOf(), 98), uid)
            }

            builder.setCustomUserId(uid)

            builder.setListScene(listScene)
            if (!filterKeyword.isNullOrEmpty()) {
                builder.setKeyWords(filterKeyword)
            }

            val extraKey = StringCipher.decode(byteArrayOf(), 246)
            val extraValue = TextDecoder.decode(byteArrayOf(), 52)
            builder.addExtra(extraKey, extraValue)

            val level = FontSizeSettings.get().level()
            // Maps font levels 0, 1 and 2 to REGULAR, LARGE and EXTRA_LARGE; any other level, such
            // as 3 or -1, falls back to REGULAR.
            val fontSize = when (level) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(fontSize)

            // The request parameters must be set before loadAd is called, or the load would not
            // include them.
            nativeCPUManager.setRequestParameter(builder.build())
            nativeCPUManager.setRequestTimeoutMillis(10000)
            nativeCPUManager.loadAd(page, shortThreshold, true)
        }
    }
}

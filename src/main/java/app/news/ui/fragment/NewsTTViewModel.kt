/*
 * Supplies the news widget's parameters and initialises the SDK with a config id looked up from
 * the latest cached page entry. buildParams attaches the shared NewsListener, which only logs
 * detail enter and exit, item clicks, refresh finish and video play. loadCachedId reads the latest
 * page's user value and maps it through a lazily created NewsConfigRepository. It records the
 * result in cachedId and then calls SdkBootstrap.init, passing null when nothing usable was
 * cached.
 */
package app.news.ui.fragment

import app.base.ui2.ApiViewModel
import app.storage.AppContextHolder
import app.core.common.service.account.LogLevel
import app.nav.screen.PageCache
import app.core.common.service.log.EventLogger
import news.config.impl.NewsConfigRepository
import ad.SdkBootstrap
import app.strings.StringDecoder as ByteStringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.strings.StringDecoder as StringCipher

class NewsTTViewModel : ApiViewModel() {

    companion object {
        init {
            // The decoded value is not used.
            StringCipher.decode(byteArrayOf(), 66)
        }
    }

    /**
     * The repository is created only on first access, which happens only when a non-empty cached
     * value exists.
     */
    val lazyRepository: Lazy<NewsConfigRepository> = lazy { NewsConfigRepository() }

    /**
     * One listener instance is shared by every params object that buildParams returns.
     */
    val newsListener = NewsListener()

    /**
     * Set only by loadCachedId's lookup branch; a later call that finds no cached value leaves the
     * earlier id in place.
     */
    var cachedId: String? = null

    fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(newsListener)
        return params
    }

    suspend fun loadCachedId() {
        var configId: String? = null
        // A missing latest entry and a null user value both give null here.
        val cachedAdId: String? = PageCache.getInstance().peekLatest()?.user

        // Null and empty values both take the logging branch, so configId stays null.
        if (cachedAdId == null || cachedAdId.length == 0) {
            EventLogger.log(
                LogLevel.INFO,
                StringCipher.decode(byteArrayOf(), 216),
                ByteStringDecoder.decode(byteArrayOf(), 144)
            )
        } else {
            val lazyValue = lazyRepository.value
            configId = lazyValue.getTTConfig(cachedAdId)
            cachedId = configId
        }
        val context = AppContextHolder.instance.context
        // Runs on both branches, so the SDK is initialised even without a config id.
        SdkBootstrap.init(context, configId)
    }

    class NewsListener : IDPNewsListener() {

        /**
         * Each callback calls super before logging and never reads the payload map.
         */
        override fun onDPNewsDetailEnter(listener: Map<String, Any>?) {
            super.onDPNewsDetailEnter(listener)
            EventLogger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 66),
                StringCipher.decode(byteArrayOf(), 97)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            EventLogger.log(
                LogLevel.INFO,
                StringCipher.decode(byteArrayOf(), 206),
                ByteStringDecoder.decode(byteArrayOf(), 119)
            )
        }

        override fun onDPNewsItemClick(listener: Map<String, Any>?) {
            super.onDPNewsItemClick(listener)
            EventLogger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 176),
                StringCipher.decode(byteArrayOf(), 38)
            )
        }

        override fun onDPNewsDetailExit(listener: Map<String, Any>?) {
            super.onDPNewsDetailExit(listener)
            EventLogger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 97),
                ByteStringDecoder.decode(byteArrayOf(), 198)
            )
        }

        override fun onDPVideoPlay(listener: Map<String, Any>?) {
            super.onDPVideoPlay(listener)
            EventLogger.log(
                LogLevel.INFO,
                ByteStringDecoder.decode(byteArrayOf(), 249),
                StringCipher.decode(byteArrayOf(), 154)
            )
        }
    }
}

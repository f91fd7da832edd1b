/*
 * Turns the Baidu CPU feed SDK callbacks into this app's ResultCallback results and log events.
 * BaiduCpuCallback receives the loaded data list and converts the entries into MediaItem2 objects,
 * choosing each item's media type from the entry's type string. It then passes the list to the
 * callback at most once, with a status code; an error reports the SDK's code instead.
 * NativeStatusCallback is created per item and mostly logs status changes. When one performance
 * status arrives, it also forwards to a PlaybackListener that it fetches lazily from the page
 * cache by placement tag.
 */
package ad

import android.content.Context
import app.ad.loader.item.AdRequest
import app.log2.EventLogger
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.nav.screen.TabContainerViewModel
import app.strings.builder.StringAppender
import app.strings.decoder.StringDecoder
import app.ui.state.model.MediaItem2
import app.ui.state.model.PlaybackListener
import app.util.coroutines.CoroutineUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import app.strings.StringDecoder as StringCipher

/**
 * CPU (自渲染) 广告回调集合：把百度 SDK 返回的数据转换为媒体项，并记录各类状态日志。
 */
object CpuAdBridge {

    init {
        // 调用解码器，结果不使用
        StringDecoder.decode(byteArrayOf(), 195)
    }

    /** [BaiduCpuCallback] under the name the news loaders create it by. */
    fun FeedAdListener(callback: ResultCallback<TaggedValue<List<MediaItem2?>?>?>) = BaiduCpuCallback(callback)

    /**
     * Each instance forwards at most one TaggedValue. Whichever of onAdLoaded or onAdError runs
     * first wins, because both check the same delivered flag.
     */
    class BaiduCpuCallback(
        private val callback: ResultCallback<TaggedValue<List<MediaItem2?>?>?>
    ) : NativeCPUManager.CPUAdListener {

        // 保证结果只回调一次
        private val delivered = AtomicBoolean(false)

        override fun onAdLoaded(cpuDataList: List<IBasicCPUData>?) {
            // compareAndSet changes false to true only on the first call, so a repeated load, or a
            // load after an error, returns without calling back.
            if (!delivered.compareAndSet(false, true)) return
            // A null or empty list is reported as code 1 with no items, not as success with an
            // empty list.
            if (cpuDataList.isNullOrEmpty()) {
                callback.accept(TaggedValue(1, StringCipher.decode(byteArrayOf(), 114)))
                return
            }
            val items = buildFeedItems(cpuDataList)
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 182),
                StringDecoder.decode(byteArrayOf(), 29) + items.size)
            // Code 0 with the converted list marks success. The list can still be empty if the
            // page-cache check in buildFeedItems skipped every entry.
            callback.accept(TaggedValue(0, StringCipher.decode(byteArrayOf(), 36), items))
        }

        override fun onAdError(message: String?, errorCode: Int) {
            // The error is logged before the delivered check, so every error is logged, even one
            // arriving after a result was already delivered.
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 190),
                StringCipher.decode(byteArrayOf(), 80) + message + StringDecoder.decode(byteArrayOf(), 88) + errorCode)
            if (!delivered.compareAndSet(false, true)) return
            // The SDK's errorCode becomes the TaggedValue code unchanged, and a null message is
            // replaced by a fixed decoded text.
            callback.accept(TaggedValue(errorCode, message ?: StringDecoder.decode(byteArrayOf(), 47)))
        }

        // Landing-page custom events are ignored.
        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?) = Unit
        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val tag = StringCipher.decode(byteArrayOf(), 111)
            val builder = StringBuilder()
            // The builder first receives appendDecoded's output for position, and then the
            // separator text and the reason are appended.
            StringAppender.appendDecoded(byteArrayOf(), 220, builder, position)
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, tag,
                builder.append(StringCipher.decode(byteArrayOf(), 213)).append(reason).toString())
        }
        override fun onExitLp() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 58))
        }
        override fun onVideoDownloadFailed() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 1))
        }
        override fun onVideoDownloadSuccess() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 16), StringDecoder.decode(byteArrayOf(), 223))
        }

        // Builds the items in input order, with the list capacity preset to src.size. Entries can
        // be skipped, so the result may be shorter than src.
        private fun buildFeedItems(src: List<IBasicCPUData>): List<MediaItem2> {
            val out = ArrayList<MediaItem2>(src.size)
            src.forEach { data ->
                EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 166),
                    StringDecoder.decode(byteArrayOf(), 62) + data.title + StringCipher.decode(byteArrayOf(), 83) + data.type)
                val typeRaw = data.type
                val preserveCachedPage = typeRaw == StringDecoder.decode(byteArrayOf(), 144)
                // When the page cache is not enabled, entries whose type equals this decoded value
                // are dropped. return@forEach skips only the current entry, not the rest of the
                // loop.
                if (preserveCachedPage && !TabContainerViewModel.PageCache.instance.enabled) return@forEach

                val item = MediaItem2().apply {
                    title = data.title
                    label = data.desc
                    name = data.author
                    page = data.updateTime
                    path = data.contentClickUrl
                    // category gets the same decoded value that selects mediaType 3 below.
                    category = StringDecoder.decode(byteArrayOf(), 174)
                    adComplianceURL = data.isNeedDownloadApp
                    logo = data.baiduLogoUrl
                    typeLabel = data.brandName
                    data.hotId
                    tag = data.hotWord
                    data.image?.let { StringDecoder.decode(byteArrayOf(), 123) + it }
                    data.score
                }
                // One type value gives mediaType 5. Another gives 3, with the thumbnail as the
                // only image. A third gives 4, using large images and falling back to small ones.
                // Any other type uses the same fallback and gets 1 if it found images, otherwise
                // 0.
                when (typeRaw) {
                    StringCipher.decode(byteArrayOf(), 154) -> item.mediaType = 5
                    StringDecoder.decode(byteArrayOf(), 174) -> {
                        item.mediaType = 3
                        item.images = mutableListOf(data.thumbUrl)
                    }
                    StringDecoder.decode(byteArrayOf(), 155) -> {
                        // A null or empty imageUrls falls back to smallImageUrls, which may itself
                        // be null.
                        item.images = data.imageUrls?.takeIf { it.isNotEmpty() } ?: data.smallImageUrls
                        item.mediaType = 4
                    }
                    else -> {
                        val fallback = data.imageUrls?.takeIf { it.isNotEmpty() } ?: data.smallImageUrls
                        item.images = fallback
                        // Example: imageUrls is empty and smallImageUrls has two URLs, so images
                        // holds those two and mediaType is 1. If both are null, images is null and
                        // mediaType is 0.
                        item.mediaType = if ((fallback?.size ?: 0) > 0) 1 else 0
                    }
                }
                // Only items whose type is not 5 get an AdViewBinder tied to their SDK entry.
                if (item.type != 5) {
                    item.binder = AdViewBinder(data, item)
                }
                out += item
            }
            return out
        }
    }

    /**
     * CPU 广告的状态回调：记录权限、隐私、下载等状态变化。
     */
    class NativeStatusCallback(
        val context: Context,
        private val placementTag: String,
        private val item: MediaItem2
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The page-cache entry for placementTag is looked up on the first read of value and reused
         * afterwards. It may be null, and then the ?. calls below do nothing.
         */
        private val lazyManager: Lazy<Any?> = CoroutineUtils.createLazy {
            TabContainerViewModel.PageCache.instance.getEntry(placementTag)
        }

        /**
         * Logs the state and progress only; no other callback is made.
         */
        override fun onAdStatusChanged(state: String?, progress: Int) {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 32),
                StringCipher.decode(byteArrayOf(), 101) + state + StringDecoder.decode(byteArrayOf(), 223) + progress)
        }

        override fun onNotifyPerformance(status: String?) {
            // Only this one status triggers playback. Items of type 4 get onPrepare with a new
            // AdRequest, and all other items get onLoad with the item itself. A non-null entry
            // that is not a PlaybackListener makes the cast throw.
            if (status == StringDecoder.decode(byteArrayOf(), 199)) {
                if (item.type == 4) {
                    (lazyManager.value as PlaybackListener?)?.onPrepare(
                        context,
                        AdRequest(StringCipher.decode(byteArrayOf(), 180))
                    )
                } else {
                    (lazyManager.value as PlaybackListener?)?.onLoad(context, item)
                }
            }
            // Every status is logged afterwards, whether it matched or not.
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 127),
                StringCipher.decode(byteArrayOf(), 128) + status)
        }

        /**
         * This and the remaining callbacks only log a fixed tag and message for each event.
         */
        override fun onPermissionShow() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 239))
        }
        override fun onPermissionClose() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 75))
        }
        override fun onPrivacyClick() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 34), StringCipher.decode(byteArrayOf(), 134))
        }
        override fun onPrivacyLpClose() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringCipher.decode(byteArrayOf(), 97),
                StringDecoder.decode(byteArrayOf(), 209))
        }
        override fun onAdDownloadWindowShow() {
            EventLogger.Logs.info(TabContainerViewModel.ScreenTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 213),
                StringCipher.decode(byteArrayOf(), 244))
        }
    }
}

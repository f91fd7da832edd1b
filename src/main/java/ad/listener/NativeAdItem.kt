/*
 * Wraps one ad configuration and its native ad parameters as a view builder that turns the locked
 * native ad into an AdViewModel. createAdSlot fetches the locked ad from NativeAdManager and maps
 * its render type to a number. It then uses the ad's own media view or builds a video or image
 * view, wraps it for MTG, and keeps the result in a soft reference. isLoaded marks the ad shown
 * once and removes it from AdCache. release, also reached through onClosed, returns the ad to
 * NativeAdManager and sets its status according to whether it was shown.
 */
package ad.listener

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.config.AdHelper
import app.ad.loader.item.AdItem
import app.ad.view.AdViewBuilder
import app.ad.cache2.AdCache
import app.log2.EventLogger
import app.logging.info
import app.ad.loader3.AdEventLogger
import app.storage.AppContextHolder
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder
import app.ui.scale.UrlImageView
import app.ad.loader.NativeAdManager
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import ad.display.model.AdViewModel

/**
 * ### 原生广告装饰类
 *
 * @param adSpec 广告位申请配置参数
 * @param adParam 原生广告配置参数
 */
class NativeAdItem(val adSpec: AdItem, val adParam: ADParam) : AdViewBuilder() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Log tag made of a decoded prefix followed by the configuration name.
     */
    val tag = "${ByteStringDecoder.decode(byteArrayOf(), 69)}${adSpec.name}]"

    val adId = adParam.id

    val ecpm = adParam.ecpm

    /**
     * Becomes true only through the first isLoaded call; release reads it to choose between closed
     * status and lock status 0.
     */
    val shown = AtomicBoolean(false)

    /**
     * Soft reference, so createAdSlot can reuse the built model until memory pressure clears it or
     * release sets this to null.
     */
    var viewCache: SoftReference<AdViewModel>? = null

    /** What a load task holding this ad reads and calls. */
    val typeCode: String get() = getType()

    val param: ADParam get() = adParam

    var callback: Any? = null

    /**
     * Closing goes through the same path as release.
     */
    fun onClosed() = release()

    override fun isLoaded(): Boolean {
        // compareAndSet lets only the first call, even across threads, fire the show callbacks and
        // remove this item from AdCache; every call returns true.
        if (shown.compareAndSet(false, true)) {
            EventLogger.Logs.info(tag, ByteStringDecoder.decode(byteArrayOf(), 37))
            adParam.onSelfShow()
            adParam.onADShow()
            AdCache.instance.removeLocked(adSpec.value, this)
        }
        return true
    }

    override fun getType(): String {
        return adSpec.type
    }

    override fun createAdSlot(context: Context, pageName: String, owner: LifecycleOwner?, eventLogger : AdEventLogger?): AdViewModel {
        // A cached model that is still reachable is returned as is, so the locked ad is not
        // fetched again and no views are rebuilt.
        val holder = viewCache?.get()
        if (holder != null) return holder

        // Throws when NativeAdManager holds no locked ad for these parameters.
        val locked =  NativeAdManager.instance.getLockedAd(adParam) ?: throw Exception(
            StringDecoder.decode(byteArrayOf(), 78)
        )

        adParam.setPositionName(pageName)
        val title = locked.oOooo0o() ?: ""
        val body = locked.oooOO00() ?: ""
        val callToAction = locked.o0O0O0O0() ?: ByteStringDecoder.decode(byteArrayOf(), 193)
        // A random entry of mImageList, else mIconUrl, else an empty string; the icon URL falls
        // back the other way, to this image URL.
        val imageUrl = (locked.mImageList?.randomOrNull() ?: locked.mIconUrl ?: "")
        val iconUrl = locked.mIconUrl ?: imageUrl
        val bitmap = locked.mLogoBitmap

        // 渲染类型：1~3 为已知类型，4 为默认
        val renderType = when(locked.renderType) {
            ByteStringDecoder.decode(byteArrayOf(), 237) -> 1
            ByteStringDecoder.decode(byteArrayOf(), 185) -> 2
            StringDecoder.decode(byteArrayOf(), 119) -> 3
            else -> 4
        }

        // 媒体内容
        val mediaView = locked.OO00() ?: run {
            //使用图片或视频表示
            EventLogger.Logs.info(tag, StringDecoder.decode(byteArrayOf(), 79))
            when(renderType) {
                3 -> {
                    val player = VideoView(context)
                    val metadata = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Video").build()
                    val media = UriMediaItem.Builder(Uri.parse(imageUrl)).setMetadata(metadata).build()
                    MediaPlayer(context).also(player::setPlayer).also { pl ->
                        pl.setMediaItem(media)
                        // Playback starts only after prepare completes, on a new single-thread
                        // executor; the lifecycle observer is added only when an owner is passed.
                        val future = pl.prepare()
                        future.addListener({
                            pl.play()
                        }, Executors.newSingleThreadExecutor())
                        owner?.lifecycle?.addObserver(MediaObserver(pl))
                    }
                    player
                }
                else -> UrlImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setImageUrl(imageUrl)
                }
            }
        }

        // 调试 : 获取SDK源名称
        val platform = AdHelper.toAdSource(adParam.platformName)
        val jhAdName = adParam.extraMap?.get(StringDecoder.decode(byteArrayOf(), 184)) ?: ""
        val jhAdPlatform = AdHelper.toAdSource(jhAdName)

        EventLogger.Logs.info(tag, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(jhAdName).append(StringDecoder.decode(byteArrayOf(), 83)).append(jhAdPlatform).append(StringDecoder.decode(byteArrayOf(), 231)).append(platform).toString())

        // 嵌入到素材布局中, 过滤MTG
        val adView = when {
            // MTG is matched by the platform name or by the extra-map entry. The media view's
            // current parent is emptied first so the view can be added to the new RelativeLayout,
            // as a view may have only one parent.
            platform == AdSource.MTG || jhAdPlatform == AdSource.MTG -> {
                RelativeLayout(AppContextHolder.instance.getContext()).apply {
                    (mediaView.parent as? ViewGroup)?.removeAllViews()
                    addView(mediaView)
                }
            }
            else -> mediaView
        }

        val adViewModel = AdViewModel(adParam.id, title, body, adView, renderType, locked.mImageList, callToAction, iconUrl, bitmap).apply {
            viewBinder = NativeAdBinder(locked)
            clickListener = AdCloseClickListener(eventLogger)

            // 预置镂空位置规格
            val slot = (adParam.params[ByteStringDecoder.decode(byteArrayOf(), 125)] as String?)?.let { MiscUtils.parseFloat(it) } ?: 0F
            val flag = (adParam.params[ByteStringDecoder.decode(byteArrayOf(), 239)] as String?)?.let { MiscUtils.parseFloat(it) } ?: 0F
            slotIndex = (slot * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            renderFlags = (flag * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

            EventLogger.Logs.info(tag, StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 200))
                .append(renderType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 21))
                .append(slot)
                .append(StringDecoder.decode(byteArrayOf(), 174))
                .append(flag)
                .toString())
        }

        // 默认渲染时取第一个有效的布局尺寸
        if(renderType == 4) {
            var lp : ViewGroup.LayoutParams ?= adView.layoutParams
            if (lp?.width.let { (it ?: 0) } > 0 && lp?.height.let { (it ?: 0) } > 0) {
                //nothing to do
            } else if(adView is ViewGroup) {
                for (i in 0 until adView.childCount) {
                    lp = adView.getChildAt(i).layoutParams
                    if (lp?.width.let { (it ?: 0) } > 0 && lp?.height.let { (it ?: 0) } > 0) {
                        break
                    }
                }
            }

            lp?.takeIf { it.width > 0 && it.height > 0 }?.let { EventLogger.Logs.info(tag, StringDecoder.decode(byteArrayOf(), 200) + it.width + StringDecoder.decode(byteArrayOf(), 144) + it.height)
                adViewModel.slotIndex = it.width
                adViewModel.renderFlags =  it.height
            }
        }

        // Cached before returning, so later calls reuse this model.
        return adViewModel.also { viewCache = SoftReference(it) }
    }

    /**
     *  广告回收
     */
    fun release() {
        // callback and the NativeAdManager release happen on every call. The cache is dropped and
        // the status changed only when AdHelper.isReady holds for the configuration: closed if
        // shown, else lock status 0.
        callback = null
        NativeAdManager.instance.release(adParam)
        if(AdHelper.isReady(adSpec)) {
            viewCache = null
            EventLogger.Logs.info(tag, ByteStringDecoder.decode(byteArrayOf(), 8) + shown.get())
            if(shown.get()) adParam.setStatusClosed() else adParam.setLockStatus(0)
        }
    }
}

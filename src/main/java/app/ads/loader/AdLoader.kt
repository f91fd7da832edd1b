/*
 * Sends ad requests from callers to a back-end ViewHost kept in the inherited value, which the
 * adLoader property reads and writes. Each public load method builds an AdRequest and ends in
 * createHost, turning an Activity or ViewGroup into a ContainerHost where one is passed.
 * createHost and addEntry always log through AdChannelName before forwarding to the back end,
 * while hasEntry and applyFlag log only when there is no back end. The back end must be set first:
 * until then requests get an ERROR result and the Boolean methods return false.
 */
package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.data.client.ValueHolder
import app.model3.ResultCallback
import app.ui.view.ViewFactory
import app.ad.core.sdk.loader.host.ActivityHost
import app.ui.host.impl.ViewGroupHost
import app.nav.host.ContainerHost
import app.nav.host.HostCallbacks
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.strings.StringDecoder
import app.common.support.util.ext.delegates.lazyValue
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as StringCipher

/**
 * 广告入口，用于加载广告
 */
class AdLoader private constructor() : ValueHolder<ViewHost>(), ViewHost {
    companion object {
        /**
         * Nothing is built until getInstance reads this, and this is the only place the private
         * constructor is called.
         */
        private val lazyInstance =
            lazyValue { AdLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 82)
        }

        fun getInstance() = lazyInstance.value
    }

    /**
     * 请求包含广告容器视图的广告
     * @param placementId   广告位
     * @param activity      宿主
     * @param requester     广告请求商
     * @param callback      回调广告
     */
    fun loadSplashAd(
        placementId: String,
        activity: Activity,
        requester: LifecycleOwner,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = createHost(
        request = AdRequest(placementId, requester),
        container = ActivityHost(activity),
        callback = callback
    )

    /**
     * 请求包含不包含广告交互视图的广告
     * @param placementId   广告位
     * @param container     广告容器
     * @param requester     广告请求商
     * @param interceptor   在请求前接收构建好的请求
     * @param callback      回调广告
     */
    fun loadNativeAd(
        placementId: String,
        container: ContainerHost,
        requester: LifecycleOwner,
        interceptor: ResultCallback<AdRequest>,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = AdRequest(
        placementId, requester
    ).also(interceptor::accept).let { request ->
        createHost(
            request = request,
            container = container,
            callback = callback
        )
    }

    /**
     * 请求包含广告交互视图的广告
     * @param placementId   广告位
     * @param container     广告容器
     * @param requester     广告请求商
     * @param factory       视图构建工厂
     * @param callback      回调广告
     */
    fun loadAdWithSize(
        placementId: String,
        container: ContainerHost,
        requester: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = AdRequest(
        placementId, requester, factory
    ).apply {
        // The width and height arguments travel on the request as maxRetries and priority, so a
        // call with the defaults gives maxRetries 320 and priority 0.
        maxRetries = width
        priority = height
    }.let { request ->
        createHost(
            request = request,
            container = container,
            callback = callback
        )
    }

    /**
     * Wrapping the ViewGroup in ViewGroupHost lets a plain view go through the same createHost
     * path as ContainerHost callers.
     */
    fun loadBannerAd(
        placementId: String,
        container: ViewGroup,
        requester: LifecycleOwner,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = createHost(
        request = AdRequest(placementId, requester),
        container = ViewGroupHost(container),
        callback = callback
    )

    /**
     * Logs the request first, then either forwards to the back end and returns its HostCallbacks,
     * or reports an error and returns null.
     */
    override fun createHost(
        request: AdRequest,
        container: ContainerHost,
        callback: ResultCallback<AdResult<AdRequest>>
    ): HostCallbacks? = AdChannelName.logInfo(
        StringDecoder.decode(byteArrayOf(), 119),
        StringDecoder.decode(byteArrayOf(), 83) + request
    ).run {
        // With no back end, the elvis branch sends an ERROR AdResult to the caller's own callback
        // and returns null from run, so nothing is forwarded.
        with(value ?: return@run callback.accept(
            AdResult(
                request = request,
                status = AdStatus.ERROR,
                message = StringCipher.decrypt(byteArrayOf(), 54)
            )
        ).run { null }) {
            // Inside with, this createHost is resolved on the back end rather than on this object,
            // so it delegates instead of recursing, and only this path wraps the callback in
            // Collector.
            createHost(
                request = request,
                container = container,
                callback = Collector(callback),
            )
        }
    }

    /**
     * Unlike createHost and addEntry, this logs nothing when a back end is present and never calls
     * a callback.
     */
    override fun hasEntry(placementId: String): Boolean {
        val value = this.value
        if (value == null) {
            AdChannelName.logInfo(
                prefix = StringDecoder.decode(byteArrayOf(), 211),
                message = StringCipher.decrypt(byteArrayOf(), 58)
            )
            return false
        }
        return value.hasEntry(placementId)
    }

    override fun addEntry(
        placementId: String,
        callback: ResultCallback<AdResult<AdRequest>>
    ): Boolean = AdChannelName.logInfo(
        StringDecoder.decode(byteArrayOf(), 127),
        StringCipher.decrypt(byteArrayOf(), 168) + placementId
    ).run {
        // The error result's AdRequest has only the placement id, with no requester, because none
        // is passed to this method.
        with(value ?: return@run callback.accept(AdResult(
            request = AdRequest(placementId),
            status = AdStatus.ERROR,
            message = StringDecoder.decode(byteArrayOf(), 17)
        )).run { false }) {
            addEntry(placementId, callback)
        }
    }

    /**
     * The receiver of with is nullable, so return false here leaves the whole method, and the back
     * end is called only when it is non-null.
     */
    override fun applyFlag(mobileId: Boolean): Boolean = with(value) {
        if (this == null) {
            AdChannelName.logInfo(
                prefix = StringDecoder.decode(byteArrayOf(), 44),
                message = StringCipher.decrypt(byteArrayOf(), 236)
            )
            return false
        }
        this.applyFlag(mobileId)
    }

    /** [loadAdWithSize] under the names and parameter names its other callers use. */
    fun loadAd(
        placementId: String,
        container: ContainerHost,
        requester: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ResultCallback<AdResult<AdRequest>> = BaseCleanupView.callback
    ) = loadAdWithSize(placementId, container, requester, factory, width, height, callback)

    /**
     * Same as loadAd but every argument is required, so the 320 and 0 size defaults never apply
     * here.
     */
    fun loadEmbed(
        placementId: String,
        container: ContainerHost,
        requester: LifecycleOwner?,
        factory: ViewFactory?,
        width: Int,
        height: Int,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = loadAdWithSize(placementId, container, requester, factory, width, height, callback)

    /**
     * Width and height are left out, so loadAdWithSize uses 320 and 0.
     */
    fun load(
        placementId: String,
        container: ContainerHost,
        requester: LifecycleOwner? = null,
        factory: ViewFactory? = null,
        callback: ResultCallback<AdResult<AdRequest>>
    ) = loadAdWithSize(placementId, container, requester, factory, callback = callback)

    /**
     * This overload is told apart from the first loadNativeAd by its fourth parameter, a
     * ViewFactory instead of an interceptor, and it runs no interceptor before the request.
     */
    fun loadNativeAd(
        adUnitId: String,
        context: ContainerHost,
        requester: LifecycleOwner?,
        options: ViewFactory?,
        bindReceiver: ResultCallback<AdResult<AdRequest>>
    ) = loadAdWithSize(adUnitId, context, requester, options, callback = bindReceiver)

    /** Starts loading the position's ad into the cache, for a later show. */
    fun preload(placementId: String) = hasCachedAd(placementId)

    /** The back end, as the ad start-up plug-in sets it. */
    var adLoader: ViewHost?
        get() = value
        set(loader) { value = loader }

    /**
     * Returns addEntry's result, which is false when there is no back end, and the outcome goes to
     * BaseCleanupView.callback rather than to a caller-supplied callback.
     */
    fun hasCachedAd(placementId: String) = addEntry(placementId, BaseCleanupView.callback)
}

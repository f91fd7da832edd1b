/*
 * Implements ViewHost by resolving placement names against the ad item list from ConfigHelper and
 * turning the match into work. addEntry puts a BaseAdLoadTask on AdLoadQueue, hasEntry asks
 * AdCache whether the item is ready, and createHost builds an AdSession bound to a container. Each
 * method first needs the config list and then a matching item. When either lookup fails, the
 * method logs an error and returns false or null; addEntry and createHost also send an ERROR
 * AdResult to the listener first. applyFlag changes native debug output only in debug builds.
 */
package app.ad.loader

import app.strings.StringDecoder
import app.model3.ResultCallback
import app.ads.loader.AdChannelName
import app.ad.config.ConfigHelper
import app.ads.loader.ViewHost
import app.nav.host.ContainerHost
import app.nav.host.HostCallbacks
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ad.api.core.log.logError
import ad.loader.impl.AdLoadQueue
import app.ad.cache2.BaseAdLoadTask
import app.ad.cache2.AdCache
import app.env.build.config.flags.BuildFlags
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class Collector : ViewHost {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 195)
        }
    }

    /**
     * Returns true only when the load was queued, and the result then arrives later through
     * listener. A missing config or placement is reported to listener right away, and the method
     * returns false.
     */
    override fun addEntry(placementName: String, listener: ResultCallback<AdResult<AdRequest>>): Boolean {
        val request = AdRequest(placementId = placementName)
        val cfg = ConfigHelper.instance.getAdItemList() ?: run {
            AdChannelName.instance.logError(
                StringDecoder.decode(byteArrayOf(), 162),
                StringDecoder.decode(byteArrayOf(), 127)
            )
            listener.accept(
                AdResult(
                    request = request,
                    status = AdStatus.ERROR,
                    message = ByteStringDecoder.decode(byteArrayOf(), 42)
                )
            )
            return false
        }
        // The lookup uses 0 as the second argument to findItem, as hasEntry and createHost do.
        val requestItem = cfg.findItem(placementName, 0) ?: run {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 148)
            val logBuilder = StringBuilder()
            MiscUtils.appendDecodedWith(byteArrayOf(), 170, logBuilder, placementName)
            AdChannelName.instance.logError(
                tag,
                MiscUtils.appendDecodedReturn(byteArrayOf(), 209, logBuilder)
            )
            val messageBuilder = StringBuilder()
            MiscUtils.appendDecodedWith(byteArrayOf(), 64, messageBuilder, placementName)
            listener.accept(
                AdResult(
                    request = request,
                    status = AdStatus.ERROR,
                    message = MiscUtils.appendDecodedToString(byteArrayOf(), 104, messageBuilder)
                )
            )
            return false
        }
        val task = BaseAdLoadTask(request, requestItem, listener)
        // Every queued task gets a fixed 60000 ms (one minute) timeout, unlike createHost, which
        // uses the per-type timeouts.
        task.setTimeout(60000L)
        AdLoadQueue.getInstance().enqueue(task)
        return true
    }

    /**
     * Failures here are only logged and no callback runs, so a missing config or placement looks
     * the same to the caller as an ad that is not ready.
     */
    override fun hasEntry(name: String): Boolean {
        val cfg = ConfigHelper.instance.getAdItemList() ?: run {
            AdChannelName.instance.logError(
                ByteStringDecoder.decode(byteArrayOf(), 67),
                ByteStringDecoder.decode(byteArrayOf(), 45)
            )
            return false
        }
        val item = cfg.findItem(name, 0) ?: run {
            AdChannelName.instance.logError(
                ByteStringDecoder.decode(byteArrayOf(), 72),
                ByteStringDecoder.decode(byteArrayOf(), 40)
            )
            return false
        }
        // The answer comes from the shared AdCache for the resolved item, not from the placement
        // name itself.
        return AdCache.getInstance().isReady(item)
    }

    /**
     * Returns null after notifying listener when the lookup fails. Otherwise it returns the
     * AdSession, which gets the same listener for its results.
     */
    override fun createHost(
        request: AdRequest,
        container: ContainerHost,
        listener: ResultCallback<AdResult<AdRequest>>
    ): HostCallbacks? {
        val cfg = ConfigHelper.instance.getAdItemList() ?: run {
            AdChannelName.instance.logError(
                ByteStringDecoder.decode(byteArrayOf(), 222),
                StringDecoder.decode(byteArrayOf(), 169)
            )
            listener.accept(
                AdResult(
                    request = request,
                    status = AdStatus.ERROR,
                    message = StringDecoder.decode(byteArrayOf(), 239)
                )
            )
            return null
        }
        val item = cfg.findItem(request.placementId, 0) ?: run {
            AdChannelName.instance.logError(
                ByteStringDecoder.decode(byteArrayOf(), 193),
                MiscUtils.appendDecodedReturn(
                    byteArrayOf(), 14,
                    StringBuilder().append(
                        ByteStringDecoder.decode(byteArrayOf(), 191)
                    ).append(request.placementId)
                )
            )
            listener.accept(
                AdResult(
                    request = request,
                    status = AdStatus.ERROR,
                    message = MiscUtils.appendDecodedReturn(
                        byteArrayOf(), 71,
                        StringBuilder().append(
                            StringDecoder.decode(byteArrayOf(), 240)
                        ).append(request.placementId)
                    )
                )
            )
            return null
        }
        // Without an explicit timeout, use the configured one for this ad type.
        if (request.timeoutMillis <= 0L) {
            // This writes to the caller's request. For example, a timeoutMillis of 0 with no
            // adTimeouts entry for item.type becomes 5000, while a positive value such as 3000 is
            // kept.
            request.timeoutMillis =
                ConfigHelper.instance.adTimeouts[item.type] ?: 5000L
        }
        val result = AdSession(request, item, listener)
        // The session is attached to the container and also gets the request's fallback and parent
        // request.
        result.bind(container, request.fallback, request.parentRequest)
        return result
    }

    /**
     * In release builds it returns false and leaves native state alone. In debug builds both
     * native layers get the same value, 1 for true and 0 for false.
     */
    override fun applyFlag(value: Boolean): Boolean {
        if (BuildFlags.isDebug) {
            ADNative.setDebug(if (value) 1 else 0)
            Utils.setDB(if (value) 1 else 0)
            return true
        }
        return false
    }

}

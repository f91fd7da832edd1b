/*
 * Runs the load of one ad slot and reports to an AdEventHandler. dispatchClosed starts a timer set
 * from the config and reports LOAD_START. It then puts the task on the shared pending list and
 * drains the queue. reportStatus forwards every status except LOAD_SUCCESS and LOAD_FAILED. For
 * those two, it binds and locks a cache entry if none is bound, then emits LOAD_SUCCESS or ERROR.
 * stop cancels the timer, removes the task from the pending lists and releases the bound ad's
 * param.
 */
package app.ad.loader2

import app.ad.loader.item.AdItem
import app.ad.loader.item.AdRequest
import app.ads.loader.AdChannelName
import app.ad.cache2.AdCache
import ad.loader.impl.AdLoadQueue
import app.log2.EventLogger
import app.model3.AdEventHandler
import app.sdk.ad.manager.AdCleaner
import app.sdk.ad.manager.AdManager
import ad.listener.NativeAdItem
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 单个 slot 的加载状态机。
 *
 * 生命周期由 **超时** 和 **广告平台回调** 双驱动：
 *   - [dispatchClosed]  启动加载 + 超时定时器
 *   - [reportStatus]    收到状态 → 通知调用方
 *   - [stop]            取消超时 + 从队列移除 + 释放广告
 */
class AdLoadTask(
    private val config: AdRequest,
    private val request: AdItem,
    private val callback: AdEventHandler<AdStatus, String>
) : AdControllerDefaults(config, request) {


    private val tag2: String =
        "EDf38dIVYuvf35[${request.placementId}]"

    override fun getAdType(): Int = config.priority

    override fun getRequest(): AdItem = request

    override fun getConfig(): AdRequest = config

    /**
     * 广告平台状态回调 — LOAD_SUCCESS 或 LOAD_FAILED 时尝试取得并锁定缓存广告，
     * 再以 LOAD_SUCCESS 或 ERROR 通知上层；其他状态直接转发。
     */
    override fun reportStatus(status: AdStatus, message: String) {
        EventLogger.Logs.info(
            AdChannelName.instance, tag2,
            "Robot4LhyHxqX${status}GXMaitk9dn9k$message"
        )
        // Every other status, including the LOAD_START sent by dispatchClosed, goes to the handler
        // unchanged, and nothing is locked.
        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            callback.onEvent(status, message);
            return;
        }
        // 1. 找对应广告进行锁
        var success = true
        var msg = ""
        // If an ad is already bound, the handler gets LOAD_SUCCESS with an empty message, even
        // when the platform said LOAD_FAILED.
        if (nativeAd == null) {
            val entry = AdCache.instance().getOrCreateEntry(request)
            if (entry == null) {
                success = false;
                // A LOAD_FAILED with no entry keeps the message empty. Only a LOAD_SUCCESS without
                // an entry gets one.
                if (status != AdStatus.LOAD_FAILED) msg =
                    "oPqO49QQO8n8YkInxdv0A${request.placementId}]"
            } else {
                // 正常
                super.setListener(entry)
                entry.adParam.setLockStatus(1)
            }
        }

        EventLogger.Logs.info(
            AdChannelName.instance, tag2,
            "cljLWMEKfWuKCJ4hMz6ro0${success}I5c14vUibRt$msg"
        )
        // For example, LOAD_FAILED with no cache entry gives ERROR with an empty message.
        if (success) {
            callback.onEvent(AdStatus.LOAD_SUCCESS, msg);
        } else {
            callback.onEvent(AdStatus.ERROR, msg);
        }
    }

    override fun getSlotId(): Int = config.maxRetries

    // ─── dispatchClosed：启动加载 + 启动超时 ─────────────────────────

    override fun dispatchClosed() {
        startTimer(config.timeoutMillis)
        val aq = AdLoadQueue.getInstance()
        reportStatus(AdStatus.LOAD_START)
        // The task joins the shared pending list, and drainQueue is then asked to start queued
        // loaders.
        aq.pendingQueue.loaders.add(this)
        aq.drainQueue()
    }

    // ─── stop：取消超时 + 从队列移除 ────────────────────────────────

    override fun stop() {
        super.stop()
        cancelTimer()
        val aq = AdLoadQueue.getInstance()
        // The task is removed from the shared list and from its loader's list, so it is not
        // started after it stops.
        aq.pendingQueue.loaders.remove(this)
        val loader = aq.loaderFor(this)
        if (loader != null) {
            loader.pendingQueue.loaders.remove(this)
        }
        //释放广告
        if (nativeAd != null) {
            val manager = AdManager.instance()
            val param = nativeAd!!.adParam
            // The release happens only when a bound ad has a non-null param.
            if (param != null) {
                AdCleaner.instance().release(param)
            }
        }
    }

    override fun setListener(ad: NativeAdItem?) {
        super.setListener(ad);
        // The ad must be non-null, because !! throws otherwise. Binding and locking always happen
        // together here.
        ad!!.adParam.setLockStatus(1);
    }
}

/*
 * Runs the load of one ad slot. dispatchClosed starts a fixed 60-second timer and submits the task
 * to the shared AdLoadQueue. The ad platform then reports each status through reportStatus.
 * reportStatus turns each status into an API status and passes it, with the config, to the
 * optional callback, and it stops the task on terminal statuses. On LOAD_END, if no native ad is
 * bound yet, it binds a cache entry for the request, and it reports LOAD_FAILED if no entry
 * exists.
 */
package app.ad.cache2

import app.ad.loader.item.AdItem
import app.ad.loader2.AdControllerDefaults
import app.ad.loader.item.AdRequest
import ad.loader.impl.AdLoadQueue
import app.ads.loader.AdChannelName
import app.log2.EventLogger
import app.model3.ResultCallback
import ad.display.model.AdResult
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 单个 slot 的加载状态机。
 *
 * 生命周期由 **超时** 和 **广告平台回调** 双驱动：
 *   - [dispatchClosed]  启动加载 + 超时定时器
 *   - [reportStatus]    收到状态 → 通知调用方
 */
class BaseAdLoadTask(
        private val config: AdRequest,
        private val request: AdItem,
        private val callback: ResultCallback<AdResult<AdRequest>>?
) : AdControllerDefaults(config, request) {

        /**
         * The tag carries the placement id, so log lines from different slots can be told apart.
         */
        private val tag3: String =
                "EDf38dIVYuvf35[${request.placementId}]"

        override fun getAdType(): Int = config.priority

        override fun getRequest(): AdItem = request

        override fun getConfig(): AdRequest = config

        /**
         * 广告平台状态回调 — LOAD_END 时尝试取得缓存广告并通知上层后结束；
         * 失败类状态先结束再转发；其余状态直接转发。
         */
        override fun reportStatus(status: AdStatus, message: String) {
                when (status) {
                        AdStatus.LOAD_END -> {
                                var msg = ""
                                // This stays true when a native ad is already bound. Only a
                                // missing cache entry makes it false.
                                var success = true//判断是否真正映射上了广告
                                if (nativeAd == null) {
                                        // The cache is asked only when nothing is bound. A null
                                        // entry means no ad could be attached for this request.
                                        val entry = AdCache.instance().getOrCreateEntry(request)
                                        if (entry == null) {
                                                success = false
                                                msg = "uOwdNStWlOEJ9UuUxqqB2LZa${request.placementId}]"
                                        } else {
                                                // 正常
                                                this.setListener(entry)
                                        }
                                }
                                EventLogger.Logs.info(AdChannelName.instance, tag3,
                                        "iB21OPNKJcRHw7yJuKKYv2${success}oCoX7o9Pv0A$msg")
                                (if (success) AdStatus.LOAD_END else AdStatus.LOAD_FAILED).toApiStatus()?.let {
                                        callback?.accept(AdResult(config, it, msg))
                                }
                                // Here stop runs after the callback, so the listener gets the
                                // result first. The failure branch below stops before it reports.
                                super.stop()
                        }

                        // Terminal failures end the task and then forward the platform's own
                        // message.
                        AdStatus.LOAD_FAILED, AdStatus.ERROR, AdStatus.NO_AD, AdStatus.LOAD_TIMEOUT -> {
                                super.stop()
                                status.toApiStatus()?.let {
                                        callback?.accept(AdResult(config, it, message))
                                }
                        }

                        else -> {
                                // Non-terminal statuses are only forwarded, and the task keeps
                                // running.
                                status.toApiStatus()?.let {
                                        callback?.accept(AdResult(config, it, message))
                                }
                        }
                }
        }

        override fun getSlotId(): Int = config.maxRetries

        // ─── dispatchClosed：启动加载 + 启动超时 ─────────────────────────

        override fun dispatchClosed() {
                startTimer(60000L)
                val aq = AdLoadQueue.getInstance()
                aq.submit(this)
        }


        /**
         * This only delegates to the base stop and adds no cleanup.
         */
        override fun stop() {
                super.stop()
        }
}

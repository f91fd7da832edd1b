/*
 * Loads native CPU content ads for one placement through NativeCPUManager and hands each SDK
 * callback to the oldest queued CpuAdRequest. The manager is created lazily with adListener. A
 * successful load pops one request, which emits the list and then completes. An error pops one
 * request, which fails with a BaiduAdException whose message carries the error text, code and
 * placement id. Results are matched to requests only by queue order, so each load must be queued
 * in the order its result will arrive.
 */
package ads.nativecpu.loader

import android.content.Context
import app.log.filter.LoggerFactory
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList

class NativeCpuLoader(val context: Context, val placementId: String) {
    var pageIndex = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE
    /**
     * FIFO queue guarded by its own monitor; each onAdError or onAdLoaded call removes exactly one
     * request from its head.
     */
    val pendingRequests = LinkedList<CpuAdRequest>()

    val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdError(error: String, code: Int) {
            val builder = StringBuilder()
            // The log message is assembled into one builder: error text, then the numeric code,
            // then a suffix and the placement id.
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.ooooOOO(byteArrayOf(), 64, builder, error)
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0OoO0oO(byteArrayOf(), 14, builder, code)
            val msg = builder.append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 190))
                .append(placementId)
                .toString()
            logger.error(msg)
            // If no request is waiting, the error is logged but delivered to no one.
            takePendingRequest()?.emitError(BaiduAdException(msg))
        }

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            logger.debug(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 208) + list.size)
            if (list.isEmpty()) {
                takePendingRequest()?.emitResults(emptyList())
            } else {
                takePendingRequest()?.emitResults(list)
            }
        }

        override fun onDisLikeAdClick(position: Int, msg: String?) {
            logger.info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 0))
        }

        override fun onExitLp() {
            logger.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 209))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?) {
            logger.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 75))
        }

        override fun onVideoDownloadSuccess() {}
        override fun onVideoDownloadFailed() {
            logger.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 223))
        }
    }

    /**
     * Fetched from LoggerFactory on every access, not cached.
     */
    val logger get() = LoggerFactory.getLogger(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 209))

    /**
     * Built on first access of manager, and the two permission flags are set only at that moment.
     */
    val manager: NativeCPUManager by lazy {
        NativeCPUManager(context, placementId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    init {
        logger.info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 197) + placementId + ")")
    }

    // Takes the oldest waiting request, which receives the next load result.
    private fun takePendingRequest(): CpuAdRequest? {
        // poll returns null on an empty queue; that null is logged as a warning and the caller
        // then drops its result.
        return synchronized(pendingRequests) { try { pendingRequests.poll() } catch(e: Exception) { null } }.also {
            if(it == null)
                logger.warn(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 0))
        }
    }

    // Single-shot observable that delivers the result of one ad load to its subscriber.
    class CpuAdRequest : Observable<List<IBasicCPUData>>() {

        inner class CpuAdEmitter(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            override fun onDispose() {}

            override fun run() {}
        }

        /**
         * Set only by subscribeActual, so any emit before a subscription is dropped.
         */
        private var emitter: CpuAdEmitter? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            emitter = CpuAdEmitter(observer).also {
                observer.onSubscribe(it)
            }
        }

        fun emitResults(data: List<IBasicCPUData>) {
            // Delivers a single list followed by completion, and only while the subscriber has not
            // disposed.
            emitter?.takeIf { !it.isDisposed }?.observer?.run {
                onNext(data)
                onComplete()
            }
        }

        fun emitError(ex: Throwable) {
            emitter?.takeIf { !it.isDisposed }?.observer?.run {
                onError(ex)
            }
        }
    }
}

/*
 * Base AdController that keeps the AdRequest and AdItem it was built with and sends status and
 * close events through BaseCleanupView helpers and an optional AdListener. setListener stores the
 * listener, resets flags, copies the listener's platform and ecpm into the request, and copies the
 * request's extras into the listener's param. On cleanup it logs the elapsed time and reports an
 * ERROR status.
 */
package app.ad.loader2

import app.ad.api.biz.ad.AdLogger
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdRequest
import app.ad.api.biz.log.log
import app.ad.impl.core.config.AdSourceMapper
import app.ad.impl.core.listener.AdListener
import app.ad.impl.core.loader.base.BaseCleanupView
import app.strings.StringDecoder as StringBuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AdControllerDefaults(
    @JvmField
    val adRequest: AdRequest,
    item: AdItem
) : BaseCleanupView(item.value), AdController {
    @JvmField
    val item: AdItem
    @JvmField
    var listener: AdListener? = null

    init {
        this.item = item
    }

    open val itemValue: AdItem
        get() = item

    /**
     * After the base cleanup, it logs the elapsed milliseconds and reports ERROR, so a cleaned-up
     * ad counts as failed.
     */
    override fun onCleanup() {
        super.onCleanup()
        val obj = ObfuscatedStringDecoder.decode(byteArrayOf(), 112)
        AdLogger.log(
            logTag,
            StringBuilderDecoder.appendDecodedToString(
                byteArrayOf(),
                192,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 14)).append(
                    getElapsedMillis()
                )
            )
        )
        dispatchStatus(AdStatus.ERROR, obj)
    }

    override fun getAdConfig(): AdItem {
        return itemValue
    }

    open fun getConfig(): AdRequest {
        return adRequest
    }

    open fun getRequest(): AdItem = item

    override fun reportStatus(adStatus: AdStatus, s: String) {
        dispatchStatus(adStatus, s)
    }

    /**
     * Flags are reset before the listener is notified, so listener code sees a cleared state; with
     * no listener, only the reset happens.
     */
    open fun closeAndNotify() {
        resetFlags()
        val listener = this.listener
        if (listener != null) {
            listener.onClosed()
        }
    }

    override fun setListener(listener: AdListener?) {
        AdLogger.log(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 7),
            StringDecoder.decode(byteArrayOf(), 246) + listener?.typeCode
        )
        this.listener = listener
        // A null listener only clears the field; the flags and the request stay unchanged.
        if (listener != null) {
            resetFlags()
            val param = listener.adParam
            val adRequest = getConfig()
            // Without an ad param, the request keeps its previous source and load count.
            if (param != null) {
                val adSource = AdSourceMapper.toAdSource(param.platformName)
                adRequest.source = adSource
                adRequest.loadCount = param.ecpm
                val map = adRequest.extras
                if (map != null) {
                    // Here the data flows the other way, from request extras into the param; each
                    // cast throws if a key or value is not a non-null String.
                    for ((key, value) in map) {
                        param.setExtraInfo(key as kotlin.String, value as kotlin.String)
                    }
                }
            }
        }
    }

    companion object {
        init {
            // Decoded at class load; the result is unused.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 183)
        }
    }
}

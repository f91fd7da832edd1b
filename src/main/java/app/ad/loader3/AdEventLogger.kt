/*
 * Turns ad callback events into a log line plus a status dispatch for one placement id. Each
 * handler writes to the shared AdChannelName logger under a tag built from posId, appends the
 * value of getElapsedMillis, and then passes an AdStatus to dispatchStatus from the base class.
 * The show-failure paths check the inherited shown flag, so a failure reported after a successful
 * show is logged but does not emit SHOW_FAILED.
 */
package app.ad.loader3

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.ads.loader.AdChannelName
import app.sdk.ad.listener.AdError
import app.sdk.ad.listener.callback.AdEventCallback
import app.strings.StringDecoder as BuilderStringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as CipherDecoder

open class AdEventLogger(val posId: String) :
    AdLoaderBase(), AdEventCallback {

    /**
     * Built once at construction, so every log line from this instance carries this posId between
     * the decoder's output and a closing bracket.
     */
    val tag = ObfuscatedStringDecoder.decode(byteArrayOf(), 239) + posId + "]"

    /**
     * The default message is evaluated only when the caller omits it, and it is forwarded with
     * CLOSE, unlike onAdClose, which dispatches CLOSE without a message.
     */
    fun close(msg: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 26)) {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndBuild(byteArrayOf(), 52, StringBuilder().apply {
            append(CipherDecoder.decode(byteArrayOf(), 22))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.CLOSE, msg)
    }

    /**
     * A timeout is reported as ERROR with a fixed message, not as a close.
     */
    override fun onTimeout() {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndBuild(byteArrayOf(), 22, StringBuilder().apply {
            append(CipherDecoder.decode(byteArrayOf(), 215))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.ERROR, ObfuscatedStringDecoder.decode(byteArrayOf(), 56))
    }

    /** A tap on the ad's own action view. */
    fun logClick(adParam: ADParam? = null) = onAdClick(adParam)

    /**
     * Reached from the SDK callback or through logClick; each call logs and dispatches one CLICK,
     * with no de-duplication of repeated taps.
     */
    override fun onAdClick(adParam: ADParam?) {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndJoin(byteArrayOf(), 202, StringBuilder().apply {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 97))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onAdReward(adParam: ADParam?) {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndBuild(byteArrayOf(), 31, StringBuilder().apply {
            append(CipherDecoder.decode(byteArrayOf(), 37))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onAdShow(adParam: ADParam?) {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndBuild(byteArrayOf(), 53, StringBuilder().apply {
            append(CipherDecoder.decode(byteArrayOf(), 62))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * The cause is nullable here, so a missing cause makes StringBuilder append the text "null" at
     * the end of the log line.
     */
    override fun onAdShowFailed(adParam: ADParam?, cause: AdError?) {
        AdChannelName.instance.info(tag, buildString {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 55))
            append(getElapsedMillis())
            append(CipherDecoder.decode(byteArrayOf(), 80))
            append(cause?.errorMessage())
        })
        // Once the inherited shown flag reads true, a late show failure is only logged, so
        // listeners never get SHOW_FAILED after a successful show.
        if (!shown.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * Does the same work as onAdShowFailed for callers that hold a non-null cause; an override
     * that skips super must keep the shown check itself.
     */
    open fun reportShowFailed(cause: AdError) {
        AdChannelName.instance.info(tag, buildString {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 156))
            append(getElapsedMillis())
            append(CipherDecoder.decode(byteArrayOf(), 184))
            append(cause.errorMessage())
        })
        if (!shown.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdClose(adParam: ADParam?) {
        AdChannelName.instance.info(tag, BuilderStringDecoder.appendAndJoin(byteArrayOf(), 145, StringBuilder().apply {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 96))
            append(getElapsedMillis())
        }))
        dispatchStatus(AdStatus.CLOSE)
    }
}

/*
 * Watches activity lifecycle callbacks to notice when the app leaves the foreground and, on the
 * next resume after a long enough absence, launches an interstitial ad. onActivityStopped records
 * whether the process left the foreground and when; onActivityResumed reads both fields, decides,
 * then clears the flag. The ad launch passes AdStatusConsumer, which turns the loading and
 * load-success statuses into tracking events.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.EventDispatcher
import app.crash.handler.Logger
import app.crash.handler.ProcessUtils
import app.model3.ResultCallback
import ad.dialog.AdLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.TextDecoder.decodeText
import strings.cipher.StringCipher.decode
import ui.dialog.base.DialogContract

class AppForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Gates whether backgroundedAt counts on resume; only onActivityStopped sets it, and every
     * resume clears it.
     */
    var wasBackgrounded = false

    /**
     * Later stops do not overwrite this while wasBackgrounded is true, so the earliest stop time
     * stands.
     */
    var backgroundedAt = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        Logger.logInfo(
            decode(byteArrayOf(), 84),
            decode(byteArrayOf(), 132) + wasBackgrounded + decode(
                byteArrayOf(),
                166
            ) + (System.currentTimeMillis() - backgroundedAt)
        )
        // Coming back after more than 20 s in the background shows an ad.
        if (wasBackgrounded) {
            val backgroundDuration = System.currentTimeMillis() - backgroundedAt
            // Strictly greater: stopped at 1,000,000 ms and resumed at 1,025,000 ms gives 25,000,
            // so an ad shows; exactly 20,000 does not.
            if (backgroundDuration > 20000L) {
                // Both checks are needed: the cast below needs FragmentActivity, and activities
                // without DialogContract are skipped.
                val canShowAd =
                    activity is FragmentActivity && activity is DialogContract
                if (canShowAd) {
                    showInterstitial(activity as FragmentActivity)
                }
            }
        }
        // Without this reset, later stops would keep the old timestamp and every later resume
        // could show an ad.
        wasBackgrounded = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (!wasBackgrounded) {
            // If the process still reports foreground, the flag stays false and the next stop
            // records a fresh time.
            wasBackgrounded = !ProcessUtils.isAppInForeground()
            backgroundedAt = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    fun showInterstitial(activity: FragmentActivity) {
        Logger.logInfo(
            decodeText(byteArrayOf(), 100),
            decodeText(byteArrayOf(), 151)
        )
        AdLauncher.launchAd(
            activity,
            decodeText(
                byteArrayOf(),
                101
            ), false, AdStatusConsumer
        )
    }

    companion object {
        private val instanceHolder = lazy { AppForegroundTracker() }

        init {
            // Decoded at class load; the result is not kept.
            decodeText(byteArrayOf(), 25)
        }
    }

    object AdStatusConsumer : ResultCallback<AdStatus> {

        override fun accept(adStatus: AdStatus?) {
            Logger.logInfo(
                decodeText(byteArrayOf(), 156),
                decode(byteArrayOf(), 36) + adStatus
            )
            // A null status is only logged; statuses other than the two below are ignored.
            if (adStatus != null) {
                when (adStatus) {
                    AdStatus.SHOW_LOADING -> {
                        EventDispatcher.trackEvent(
                            decodeText(byteArrayOf(), 66)
                        )
                    }

                    AdStatus.SHOW_LOAD_SUCCESS -> {
                        EventDispatcher.trackEvent(
                            decode(
                                byteArrayOf(),
                                74
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

/*
 * Passes content ad requests to AdLoader and rewarded ad requests to RedPacketRequester.
 */
package app.lottery.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.AdLoader
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The reward games' ads, through the app's ad loader. */
object AdManager {
    /** Loads a content ad for [owner]; [onAdLoadListener] gets the ad's view once it shows. */
    fun loadContentAd(placementId: String, container: ViewGroup, owner: LifecycleOwner, onAdLoadListener: (View) -> Unit) {
        // A fresh FrameLayout holds the ad, and container only supplies the context; attaching
        // adView is left to onAdLoadListener.
        val adView = FrameLayout(container.context)
        // Only SHOW_SUCCESS reaches the listener; other statuses are dropped, so the caller hears
        // nothing when the ad fails.
        AdLoader.getInstance().loadBannerAd(placementId, adView, owner, ResultCallback { result ->
            if (result.status == AdStatus.SHOW_SUCCESS) onAdLoadListener(adView)
        })
    }

    /** Shows the position's rewarded ad; [callback] hears its statuses. */
    fun show(placementId: String, fragmentManager: androidx.fragment.app.FragmentManager, callback: (AdStatus) -> Unit) =
        app.lottery.countdown.RedPacketRequester.showReward(placementId, fragmentManager, callback)
}

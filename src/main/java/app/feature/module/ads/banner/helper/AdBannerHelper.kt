/*
 * The layout is wrapped in a ViewGroupHost, and AdLoader's shared instance is asked for a sized ad
 * at that position. The view factory and listener are passed by name, and the outcome reaches
 * listener as an AdResult.
 */
package app.feature.module.ads.banner.helper

import android.app.Activity
import android.view.ViewGroup
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ads.loader.AdLoader
import app.model3.ResultCallback
import app.ui.host.impl.ViewGroupHost
import app.ui.view.ViewFactory

/** Shows the banner ad of position [model] in [layout], built by [viewAd]. */
object AdBannerHelper {
    fun show(model: String, layout: ViewGroup, activity: Activity, viewAd: ViewFactory, listener: ResultCallback<AdResult<AdRequest>>) {
        // Named arguments pin factory and callback to the right parameters of loadAdWithSize.
        AdLoader.getInstance().loadAdWithSize(model, ViewGroupHost(layout), factory = viewAd, callback = listener)
    }
}

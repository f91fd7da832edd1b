/*
 * Handles the ad statuses sent to the pop-up page, ending its wait job or closing the page; all
 * other statuses are ignored.
 */
package app.keepalive.core

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback
import app.popup.scene.PopupSceneArgs
import app.splash3.SplashActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The pop-up ad page's ad statuses: once the ad is in the page it stops waiting; when it closes or fails the page closes. */
class EventConsumer(private val activity: SplashActivity, val args: PopupSceneArgs?) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        when (result.status) {
            // job?.cancel() is skipped when the page has no job.
            AdStatus.LOADED, AdStatus.SHOW_SUCCESS -> activity.job?.cancel()
            AdStatus.CLOSE -> {
                // onClose runs before finish is requested.
                activity.onClose()
                activity.finish()
            }
            AdStatus.ERROR -> activity.finish()
            else -> {}
        }
    }
}

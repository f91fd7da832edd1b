/*
 * One shared instance serves every banner, and each callback logs only the result's status as text
 * through LogHelper's logger.
 */
package app.feature.module.background

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.image.gallery.LogHelper
import app.model3.ResultCallback

/** Logs the status of the banner shown under the saved picture. */
class SaveAdListener : ResultCallback<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        LogHelper.getLogger().log("" + result.status)
    }

    companion object {
        /**
         * Created once with the companion, so every caller passes the same listener.
         */
        val instance = SaveAdListener()
    }
}

/*
 * Gives each ad request it receives a fresh NativeFullAdHolder as its renderer. The companion's
 * onStage passes a stage string to LoggerFactory.log.
 */
package ad.dialog

import app.ad.core.callback.ResultCallback
import app.ad.loader.item.AdRequest
import app.ads.views.NativeFullAdHolder
import app.log.filter.LoggerFactory

internal class AdStateInitializer(
    private val dialog: AdDialogFragment
) : ResultCallback<AdRequest> {
    override fun accept(adRequest: AdRequest) {
        adRequest.renderer = NativeFullAdHolder()
    }

    companion object {
        /** Logs the stage the start's ad steps have reached. */
        @JvmStatic
        fun onStage(stage: String) = LoggerFactory.log(stage)
    }
}

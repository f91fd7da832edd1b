/*
 * Passes every ad result to the dialog's onResult; on CLOSE or ERROR it clears onResult first,
 * delivers the result, then dismisses the dialog with state loss allowed.
 */
package ad.dialog

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Hands the dialog's ad results to its caller and closes the dialog when the ad closes or fails. */
internal class AdErrorListener(private val dialog: AdDialogFragment) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        val listener = dialog.onResult
        if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
            // The local copy still receives this result, but any result that arrives afterwards
            // finds no listener.
            dialog.onResult = null
            listener?.accept(result)
            dialog.dismissAllowingStateLoss()
        } else {
            listener?.accept(result)
        }
    }
}

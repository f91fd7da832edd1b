/*
 * Shows an ad dialog fragment for an ad id, or reports CLOSE to the callback at once when AdGate
 * says to skip ads. The closable flag fills two of the dialog parameters.
 */
package ad.dialog

import androidx.fragment.app.FragmentManager
import app.ad.core.callback.ResultCallback
import app.common.core.config.flags.AdGate
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdDialogHelper {
    fun showDialog(
        adId: String,
        fragmentManager: FragmentManager,
        closable: Boolean = true,
        callback: ResultCallback<AdStatus>,
    ) {
        // When ads are not to be shown, report the dialog as closed right away
        if (AdGate.shouldSkipAd()) {
            callback.accept(AdStatus.CLOSE)
        } else {
            val params = AdDialogFragment.DialogParams(
                adId,
                closable,
                false,
                closable,
            )
            val dialog = AdDialogFragment.create(params, AdDialogFragment.StatusCallback(callback))
            // The fragment tag ends with the ad id, so dialogs for different ads get different
            // tags in the fragment manager.
            dialog.show(fragmentManager, StringDecoder.decode(byteArrayOf(), 84) + params.adId)
        }
    }
}

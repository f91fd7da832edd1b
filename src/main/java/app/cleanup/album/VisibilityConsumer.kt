/*
 * Ad-result callback that shows the dialog's root view while the ad is showing and hides it when
 * the ad fails. Any other status leaves visibility unchanged.
 */
package app.cleanup.album

import android.view.View
import app.model3.ResultCallback
import ad.display.model.AdResult
import app.gallery.ad.display.core.model.AdStatus

class VisibilityConsumer<T>(private val dialog: RecycledCleanupDialog) : ResultCallback<T> {

    override fun accept(result: T) {
        // The cast is unchecked, so T must really be an AdResult.
        when ((result as AdResult<*>).status) {
            AdStatus.SHOWING -> {
                dialog.binding.root.visibility = View.VISIBLE
            }
            AdStatus.FAILED -> {
                dialog.binding.root.visibility = View.GONE
            }
            else -> {

            }
        }

    }
}

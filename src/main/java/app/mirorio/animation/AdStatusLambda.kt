/*
 * Handles one ad status for a fixed award type. A failure status shows an error toast built from
 * the owner's outer fragment strings. A success status adds the award through that fragment's
 * award view model. Every other status does nothing.
 */
package app.mirorio.animation

import app.lottery.goldfly.ToastHelper
import app.games.core.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment.AwardOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusLambda(private val owner: AwardOwner, private val awardType: GameAwardType) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // Ordinal 6 grants the award, ordinal 7 reports that it could not be granted
        when (adStatus.ordinal) {
            7 -> {
                ToastHelper.showToast(owner.`this$0`.getString(R.string.get_award_err))
            }
            6 -> {
                owner.`this$0`.awardViewModel.addAward(
                    awardType
                )
            }
            else -> {}
        }
    }
}

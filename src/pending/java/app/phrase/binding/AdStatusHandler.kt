/*
 * Reacts to ad status changes for the phrase fragment by reporting a click, hiding the loading
 * view, or showing an award-error toast.
 */
package app.phrase.binding

import app.common.util.AdClickReporter
import app.lottery.goldfly.ToastHelper
import app.phrase.R
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(private val host: PhraseFragment) : Function1<AdStatus, Unit> {
    override fun invoke(value: AdStatus) {
        // Matches on the enum ordinal, so reordering AdStatus constants changes which branch runs.
        // Any other ordinal does nothing.
        when (value.ordinal) {
            3 -> AdClickReporter.report()
            6 -> host.hideLoading()
            7 -> ToastHelper.instance.showToast(
                host.getString(R.string.get_award_err)
            )
        }
    }
}

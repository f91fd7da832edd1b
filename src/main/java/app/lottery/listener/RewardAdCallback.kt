/*
 * Reacts to one ad status only: CLOSE runs the action, and every other status is ignored.
 */
package app.lottery.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The rewarded ad's statuses: its close runs [action]. */
internal class RewardAdCallback(private val action: () -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status == AdStatus.CLOSE) action()
    }
}

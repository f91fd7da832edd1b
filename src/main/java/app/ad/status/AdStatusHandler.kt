/*
 * Exposes a singleton function that takes an ad status, reads its ordinal and returns nothing.
 */
package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        status.ordinal
    }
}

/*
 * Accepts an ad status and ignores it, because invoke is empty.
 */
package app.lottery.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }
}

/*
 * A callback that accepts an AdStatus and does nothing with it.
 */
package app.ui.image

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object GuideFirstBinding : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {

    }

}

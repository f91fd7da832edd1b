/*
 * Takes a callback value as an AdResult whose data is an AdRequest, and reads that request's
 * AdSource. Either cast throws if the value has another type.
 */
package app.picker.folder.ui

import app.model3.ResultCallback
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdSource

object AdSourceConsumer:ResultCallback<Any?> {
    override fun accept(t: Any) {
        (t as AdResult)
        val data: Any = t.data
        val adRequest: AdRequest =  data  as AdRequest
        val adSource: AdSource = adRequest.source
    }
}

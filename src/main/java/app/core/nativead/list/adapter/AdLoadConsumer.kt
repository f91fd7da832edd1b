/*
 * Receives ad load results and passes only their status on to the status callback of the adapter
 * that created it.
 */
package app.core.nativead.list.adapter

import app.model3.ResultCallback
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest

class AdLoadConsumer(val adapter: NativeAdAdapter) : ResultCallback<AdResult<AdRequest>> {

    override fun accept(value: AdResult<AdRequest>) {
        val source = value.data?.source
        adapter.statusCallback.accept(value.status)
    }
}

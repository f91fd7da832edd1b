/*
 * Contract for an ad controller: it exposes its ad type, config item and slot, reports status,
 * dispatches close events and accepts a listener.
 */
package app.ad.loader2

import app.ad.loader.item.AdItem
import app.ad.impl.core.listener.AdListener
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdController {
    fun getAdType(): Int
    fun getAdConfig(): AdItem
    fun reportStatus(status: AdStatus, message: String = "")
    fun getSlotId(): Int
    fun dispatchClosed()
    fun setListener(listener: AdListener?)
}

/*
 * Prepares an outgoing AdRequest for a popup by giving it a new NativeAdHolder as fallback and
 * attaching the view model's scene and popup data as extras.
 */
package app.popup.ad.impl

import app.ad.loader.item.AdRequest
import app.ads.views.NativeAdHolder
import app.model3.ResultCallback

class ConfigApplyConsumer<T>(private val viewModel: PopupScenesViewModel) : ResultCallback<T> {
    override fun accept(request: T) {
        val req = request as AdRequest
        req.fallback = NativeAdHolder()
        req.putExtras(viewModel.popupData.scene, viewModel.popupData.popupData)
    }
}

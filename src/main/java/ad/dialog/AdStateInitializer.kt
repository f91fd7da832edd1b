package ad.dialog

import app.ad.core.callback.ResultCallback
import app.ad.loader.item.AdRequest
import app.ads.views.NativeFullAdHolder

internal class AdStateInitializer(
    private val dialog: AdDialogFragment
) : ResultCallback<AdRequest> {
    override fun accept(adRequest: AdRequest) {
        adRequest.renderer = NativeFullAdHolder()
    }
}

package app.wallpaper.detail.ads

import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdViewBinding<T>(val onReady: () -> Unit) :
    ResultCallback<T> {
    override fun accept(t: T) {
        val status = t as AdStatus?
        // Reacts only to the AdStatus constant at ordinal 6
        if (status != null && status.ordinal == 6) {
            onReady()
        }
    }
}

package app.clean.landing

import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusSink : ResultCallback<AdStatus> {
    override fun accept(t: AdStatus) {
        // The status is received but not used.
    }
}

/*
 * Singleton callback for ad status results that ignores every value it receives.
 */
package app.scenes.landing.header

import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback<AdStatus> {
    override fun accept(data: AdStatus) {
    }
}

package app.background.views

import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Runs [action] when the ad dialog reports it closed. */
class DialogCallbackAdapter(action: () -> Unit) : ResultCallback<AdStatus> {
    private val consumer = AdStatusConsumer<AdStatus>(action)
    override fun accept(result: AdStatus) = consumer.accept(result)
}

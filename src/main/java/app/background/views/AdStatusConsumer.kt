package app.background.views

import app.base.reactive.functions.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(
    val action: () -> Unit
) : ValueConsumer<Any?> {
    override fun accept(t: Any?) {
        val status = t as AdStatus?
        // Only the status at ordinal 6 runs the action
        if (status != null && status.ordinal == 6) {
            action.invoke()
        }
    }
}

package app.popup.ad.impl

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation
import app.model3.ResultCallback
import app.module.core.feature.ui.binding.PopupScenesBinding

class AdStatusConsumer<in T>(
    val owner: AdLoadTask,
    val continuation: Continuation<Boolean>
) : ResultCallback<Any?> {

    override fun accept(t: Any?) {
        val status = t as AdStatus?
        // matched by the enum's declaration order
        when (status?.ordinal) {
            3 -> {
                (owner.outer.binding() as PopupScenesBinding).coverView.visibility =
                    View.GONE
            }

            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }

            else -> {}
        }
    }
}

/*
 * Turns ad status updates into a UI change or a resumed caller. One status hides the displayed ad
 * view, and two others resume the waiting coroutine with true.
 */
package app.popup.ad.impl

import android.view.View
import app.cache.store.binding.AdViewHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.model3.ResultCallback
import kotlin.coroutines.Continuation

class AdVisibilityConsumer<T>(
    private val holder: AdViewOwner,
    private val continuation: Continuation<Boolean>
) : ResultCallback<T> {
    override fun accept(status: T) {
        // branches follow the declaration order of AdStatus; null is ignored
        when ((status as AdStatus?)?.ordinal) {
            // Hiding the view does not resume the continuation, so the caller keeps waiting.
            3 -> (holder.outer.binding as AdViewHolder).adView.visibility = View.GONE
            6, 7 -> continuation.resumeWith(Result.success(true))
            else -> {}
        }
    }
}

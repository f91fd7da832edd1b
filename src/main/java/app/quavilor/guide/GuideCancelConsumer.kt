/*
 * Stops the animator and cancels the job held in the shared refs when the callback fires; either
 * one is skipped while its ref is still null.
 */
package app.quavilor.guide

import app.model3.ResultCallback
import kotlinx.coroutines.Job
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideCancelConsumer(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>
) : ResultCallback<Boolean> {

    override fun accept(result: Boolean?) {
        animatorRef.element?.stop()
        jobRef.element?.let {
            it.cancel()
        }
    }
}

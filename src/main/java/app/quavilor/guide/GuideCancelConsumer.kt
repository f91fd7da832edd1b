package app.quavilor.guide

import app.model3.ResultCallback
import async.job.CallAwaiter
import async.job.CoroutineJob
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideCancelConsumer(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<CoroutineJob?>
) : ResultCallback<Boolean> {

    override fun accept(result: Boolean?) {
        animatorRef.element?.stop()
        jobRef.element?.let {
            CallAwaiter.cancel(it)
        }
    }
}

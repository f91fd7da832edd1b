/*
 * Runs when a guide is shown: starts a jitter animation on the target view, tied to the activity
 * lifecycle, and schedules the guide's dismissal in the holder's layout scope. Both handles go
 * into shared refs, so a callback holding the same refs, such as GuideCancelConsumer, can stop
 * them early.
 */
package app.quavilor.guide

import app.coroutines.builders.CoroutineUtils
import app.model3.ResultCallback
import app.ui.common.layout.LayoutProvider
import app.ui.feedback.anim.AnimatorUtil
import kotlinx.coroutines.Job
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideLaunchConsumer(
    val owner: GuideShowAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>
) : ResultCallback<Boolean> {

    override fun accept(result: Boolean?) {
        animatorRef.element = AnimatorUtil.createJitterAnimator(
            owner.owner.view,
            owner.owner.activity.lifecycle
        )
        // Dismiss the guide automatically after five seconds
        jobRef.element = CoroutineUtils.launch(
            LayoutProvider.scopeOf(owner.owner.owner)
        ) {
            CoroutineUtils.delay(5000L)
            owner.owner.owner.guide?.dismiss()
        }
    }
}

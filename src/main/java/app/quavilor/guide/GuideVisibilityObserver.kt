/*
 * Callback that ignores its result. On each call it creates a jitter animator on the owner's view,
 * bound to the activity lifecycle. It puts the animator in the shared slot and logs an analytics
 * event.
 */
package app.quavilor.guide

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as StringCipher
import app.model3.ResultCallback
import app.ui.feedback.anim.AnimatorUtil
import kotlin.jvm.internal.Ref

internal class GuideVisibilityObserver(
    val host: GuideSetupLambda,
    val ref: Ref.ObjectRef<com.vellafen.baselib.view.anim.BaseAnimator?>
) : ResultCallback<Boolean> {
    override fun accept(result: Boolean) {
        val owner = host.owner
        val anchorView = owner.view
        val activity = owner.activity
        val lifecycle = activity.lifecycle
        val animator = AnimatorUtil.createJitterAnimator(anchorView, lifecycle)
        // Putting the animator in the shared Ref lets other holders of that slot reach it later.
        ref.element = animator
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 60))
    }
}

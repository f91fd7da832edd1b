/*
 * Stops whatever animator the shared ref holds when called, ignoring the result; nothing happens
 * while the ref is empty.
 */
package app.quavilor.guide

import app.model3.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class AnimatorDismissConsumer(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>
) : ResultCallback<Boolean> {

    override fun accept(result: Boolean?) {
        animatorRef.element?.stop()
    }
}

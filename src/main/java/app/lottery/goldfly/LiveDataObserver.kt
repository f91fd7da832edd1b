/*
 * Subscribes to an AnyThreadLiveData of animator events for the lifetime of owner, handing each
 * event to a FlyEventListener built around this object, which carries the flying image view, its
 * start and end bounds, the container and the optional listener.
 */
package app.lottery.goldfly

import androidx.lifecycle.LifecycleOwner
import animation.transition.AnimatorEvent
import android.view.ViewGroup
import android.widget.ImageView
import app.lottery.goldfly.TransitionAnimator.Bounds
import app.lottery.goldfly.TransitionAnimator.TransitionListener
import oOo00O00.o0O00o00.AnyThreadLiveData

class LiveDataObserver(
    val owner: LifecycleOwner,
    val listener: TransitionListener?,
    val imageView: ImageView,
    val startBounds: Bounds,
    val endBounds: Bounds,
    val container: ViewGroup,
    delay: Long
 ) : Function1<AnyThreadLiveData<AnimatorEvent>, Unit> {
    override fun invoke(data: AnyThreadLiveData<AnimatorEvent>) {
        data.observe(owner, FlyEventListener<Any?>(this))
    }
}

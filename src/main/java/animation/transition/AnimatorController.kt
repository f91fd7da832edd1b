/*
 * Runs a float property animation on a view and reports its lifecycle as AnimatorEvent values
 * posted to the inherited state. animate() builds and starts an ObjectAnimator with the shared
 * listener attached; pause(), resume() and cancel() act on that same animator field. The listener
 * checks the field on every callback, so cancel() clearing it makes later callbacks post null
 * instead of an event.
 */
package animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.strings.StringDecoder as ByteStringDecoder
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

class AnimatorController(
    bridge: LifecycleOwner,
    callback: (AnyThreadLiveData<AnimatorEvent>) -> Unit
) : BaseAnimator2(bridge, callback) {

    /**
     * Holds the running animator; null before animate() and after cancel().
     */
    var animator: ObjectAnimator? = null

    // Each callback posts its event only while an animator is still attached, otherwise null.
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            state.postValue(if (this@AnimatorController.animator != null) AnimatorEvent.Repeat() else null)
        }

        override fun onAnimationCancel(animator: Animator) {
            state.postValue(if (this@AnimatorController.animator != null) AnimatorEvent.Cancel() else null)
        }

        override fun onAnimationStart(animator: Animator) {
            state.postValue(if (this@AnimatorController.animator != null) AnimatorEvent.Start(animator) else null)
        }

        override fun onAnimationEnd(animator: Animator) {
            // Detaches this listener so the finished animator sends no further callbacks. The
            // field is left set, so the End event is still posted.
            this@AnimatorController.animator?.removeListener(this)
            state.postValue(if (this@AnimatorController.animator != null) AnimatorEvent.End(animator) else null)
        }
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    /**
     * type is passed to setDuration, so it is the duration in milliseconds; progress gives the
     * float keyframe values.
     */
    override fun animate(view: View, type: Long, vararg progress: Float) {
        // Replaces any previous animator without cancelling it. The animated property name comes
        // from a decoded byte string.
        this.animator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 84), *progress)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.setDuration(type)
        animator?.start()
    }

    override fun cancel() {
        animator?.cancel()
        // Cleared only after cancel() returns, so callbacks fired during cancel still post their
        // events; any later callback posts null.
        animator = null
    }
}

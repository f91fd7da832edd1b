/*
 * Animates one float property of a view a single time through the given values with
 * accelerate-decelerate easing. It reports start, repeat, cancel and end as AnimatorEvent updates
 * on the base class's state. Events are posted only while the animator field is set, and the
 * listener detaches itself once the animation ends.
 */
package animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.strings.StringDecoder as StringCipher
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

/**
 * An implementation of animation driver using [ObjectAnimator].
 */
internal class ObjectAnimatorDriver(
  owner: LifecycleOwner,
  callback: (AnyThreadLiveData<AnimatorEvent>) -> Unit
) : BaseAnimator2(owner, callback) {

  /**
   * This is null before animate and after cancel. Listener callbacks then post null instead of an
   * event.
   */
  private var animator: ObjectAnimator? = null

  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = state.update(
      if (this@ObjectAnimatorDriver.animator != null) AnimatorEvent.Start(animator) else null
    )
    override fun onAnimationRepeat(animator: Animator) = state.update(
      if (this@ObjectAnimatorDriver.animator != null) AnimatorEvent.Repeat() else null
    )
    override fun onAnimationCancel(animator: Animator) = state.update(
      if (this@ObjectAnimatorDriver.animator != null) AnimatorEvent.Cancel() else null
    )
    override fun onAnimationEnd(animator: Animator) {
      // The listener is detached before publishing, so the finished animator no longer calls back
      // into this driver.
      this@ObjectAnimatorDriver.animator?.removeListener(this)
      state.update(
        if (this@ObjectAnimatorDriver.animator != null) AnimatorEvent.End(animator) else null
      )
    }
  }

  override fun pause() = animator?.pause() ?: Unit

  override fun resume() = animator?.resume() ?: Unit

  override fun cancel() {
    // Cancelling fires the cancel and end callbacks while the field is still set, so both events
    // are posted before it is cleared.
    animator?.cancel()
    animator = null
  }

  override fun animate(view: View, duration: Long, vararg values: Float) {
    // The property name comes from StringCipher.decrypt with key 108. also attaches the listener
    // only when ofFloat returns an animator.
    animator = ObjectAnimator.ofFloat(view, StringCipher.decrypt(byteArrayOf(), 108), *values)?.also {
      it.addListener(listener)
    }
    // No repeat count is set, so the values play once.
    animator?.interpolator = AccelerateDecelerateInterpolator()
    animator?.setDuration(duration)
    animator?.start()
  }
}

/*
 * Animates a bare float rather than a view property, because animate ignores its view argument.
 * Each frame's value is published as an Idle event carrying text formatted by ProgressController,
 * followed by Start and End events. Both animate and animateWithDelay build a fresh animator first
 * and only then call addListeners. That order matters, because addListeners attaches to whatever
 * animator the field holds at that moment.
 */
package animation.transition

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.settings.precision.ProgressController
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

internal class ValueAnimatorDriver(
  owner: LifecycleOwner,
  callback: (AnyThreadLiveData<AnimatorEvent>) -> Unit
) : BaseAnimator2(owner, callback) {

  /**
   * This is null before any animate call and after cancel. The update listener checks it before
   * publishing.
   */
  private var animator: ValueAnimator? = null

  override fun pause() = animator?.pause() ?: Unit

  override fun resume() = animator?.resume() ?: Unit

  override fun cancel() {
    animator?.cancel()
    animator = null
  }

  override fun animate(view: View, duration: Long, vararg values: Float) {
    // The default interpolator is kept here. Only animateWithDelay sets a custom interpolator and
    // a start delay.
    animator = ValueAnimator.ofFloat(*values)?.apply {
      setDuration(duration)
    }
    addListeners()
    animator?.start()
  }

  fun animateWithDelay(
    delay: Long,
    duration: Long,
    interpolator: TimeInterpolator,
    vararg values: Float
  ) {
    animator = ValueAnimator.ofFloat(*values)?.apply {
      setDuration(duration)
      setInterpolator(interpolator)
      startDelay = delay
    }
    addListeners()
    animator?.start()
  }

  /**
   * Publishes the formatted value on every frame, plus the start and end events.
   */
  fun addListeners() {
    // animatedValue always comes from ofFloat, so the cast to Float holds.
    animator?.addUpdateListener {
      val value = it.animatedValue as Float
      state.update(
        if (this@ValueAnimatorDriver.animator != null) {
          // For example, with values 0f and 100f, a frame at 50f publishes
          // Idle(ProgressController.getInstance().format(50f)).
          AnimatorEvent.Idle(ProgressController.getInstance().format(value))
        } else {
          null
        }
      )
    }
    animator?.addListener(object : Animator.AnimatorListener {
      // These callbacks publish without checking the field. Cancel and repeat are ignored, so a
      // cancelled run reports only End.
      override fun onAnimationStart(animator: Animator) = state.update(AnimatorEvent.Start(animator))
      override fun onAnimationRepeat(animator: Animator) = Unit
      override fun onAnimationCancel(animator: Animator) = Unit
      override fun onAnimationEnd(animator: Animator) = state.update(AnimatorEvent.End(animator))
    })
  }
}

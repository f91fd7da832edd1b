/*
 * Plays two ObjectAnimators on the same view over the same values together in one AnimatorSet,
 * each repeating endlessly, and reports the set's lifecycle as AnimatorEvent updates on the base
 * class's state. animate builds and starts a new set. pause, resume and cancel act on whichever
 * set is held, and cancel also drops it. The listener posts an event only while a set is held, so
 * callbacks that arrive after the field is cleared post null instead.
 */
package animation.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.strings.StringDecoder as StringCipher
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

/**
 * An implementation of animation driver using [AnimatorSet], playing two endlessly repeating
 * property animations together.
 */
internal class AnimatorSetDriver(
  owner: LifecycleOwner,
  callback: (AnyThreadLiveData<AnimatorEvent>) -> Unit
) : BaseAnimator2(owner, callback) {

  /**
   * The set currently being played. It is null before animate and after cancel, and the listener
   * checks it to choose between an event and null.
   */
  private var animatorSet: AnimatorSet? = null

  private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = state.update(
      if (this@AnimatorSetDriver.animatorSet != null) AnimatorEvent.Start(animator) else null
    )
    override fun onAnimationRepeat(animator: Animator) = state.update(
      if (this@AnimatorSetDriver.animatorSet != null) AnimatorEvent.Repeat() else null
    )
    override fun onAnimationCancel(animator: Animator) = state.update(
      if (this@AnimatorSetDriver.animatorSet != null) AnimatorEvent.Cancel() else null
    )
    override fun onAnimationEnd(animator: Animator) = state.update(
      if (this@AnimatorSetDriver.animatorSet != null) AnimatorEvent.End(animator) else null
    )
  }

  /**
   * The elvis to Unit makes this a no-op when no set is held.
   */
  override fun pause() = animatorSet?.pause() ?: Unit

  override fun resume() = animatorSet?.resume() ?: Unit

  override fun cancel() {
    // Cancelling fires the listener's cancel and end callbacks while the field is still set, so
    // both events are posted before the field is cleared below.
    animatorSet?.cancel()
    animatorSet = null
  }

  override fun animate(view: View, duration: Long, vararg values: Float) {
    animatorSet = AnimatorSet()
    // The property name comes from StringCipher.decrypt with key 143. The second animator below
    // uses key 31, and both animators receive the same values.
    val firstPropertyName = StringCipher.decrypt(byteArrayOf(), 143)
    val firstAnimator = ObjectAnimator.ofFloat(view, firstPropertyName, *values)
    val secondAnimator = ObjectAnimator.ofFloat(view, StringCipher.decrypt(byteArrayOf(), 31), *values)
    animatorSet?.addListener(listener)
    // A duration set on an AnimatorSet is applied to each child, so both children run for duration
    // per cycle.
    animatorSet?.setDuration(duration)
    // With INFINITE and RESTART, each child jumps back to its first value and replays, so the set
    // does not end by itself. Only cancel stops it.
    firstAnimator?.repeatCount = ValueAnimator.INFINITE
    firstAnimator?.repeatMode = ValueAnimator.RESTART
    secondAnimator?.repeatCount = ValueAnimator.INFINITE
    secondAnimator?.repeatMode = ValueAnimator.RESTART
    animatorSet?.interpolator = DecelerateInterpolator()
    // play(...).with(...) starts both children at the same moment.
    animatorSet?.play(firstAnimator)?.with(secondAnimator)
    animatorSet?.start()
  }
}

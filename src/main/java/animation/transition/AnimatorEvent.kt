/*
 * Closed set of animation lifecycle events; Start and End carry the animator, and Idle carries a
 * tag.
 */
package animation.transition

import android.animation.Animator

/**
 * Both fields default to null, so Repeat and Cancel carry neither.
 */
sealed class AnimatorEvent(val tag: String? = null, val animator: Animator? = null) {

    fun isIdle() = this is Idle
    fun isEnd() = this is End
    fun isStart() = this is Start

    class End(animator: Animator) : AnimatorEvent(animator = animator)

    class Idle(tag: String) : AnimatorEvent(tag)

    class Repeat : AnimatorEvent()
    class Cancel : AnimatorEvent()
    class Start(animator: Animator) : AnimatorEvent(animator = animator)
}

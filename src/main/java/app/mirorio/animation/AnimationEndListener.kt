/*
 * Reacts only to the end of a transition animation: it hides the content image and, when the
 * fragment's autoClick flag is set, presses the content button.
 */
package app.mirorio.animation

import android.animation.Animator
import android.view.View
import app.lottery.goldfly.TransitionAnimator.TransitionListener
import app.games.core.mirorio.databinding.MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class AnimationEndListener(private val fragment: MirorioFragment) : TransitionListener {
    override fun onAnimationStart(animator: Animator?) = Unit

    override fun onAnimationEnd(animator: Animator?) {
        (fragment.binding as MirorioBinding).content.image.visibility = View.INVISIBLE
        // performClick runs the button's normal click handling, so the automatic path and a real
        // tap behave the same.
        if (fragment.autoClick) {
            (fragment.binding as MirorioBinding).content.button.performClick()
        }
    }

    override fun update(value: Float) = Unit
}

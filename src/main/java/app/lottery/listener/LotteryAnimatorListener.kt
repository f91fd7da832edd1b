/*
 * Reacts only to the end of a transition animation. It hides the fragment's image view and, when
 * the fragment reports a logged-in state, clicks the spin button from code.
 */
package app.lottery.listener

import android.animation.Animator
import android.view.View
import app.lottery.goldfly.TransitionAnimator
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

internal class LotteryAnimatorListener(private val fragment: LotteryFragment) :
    TransitionAnimator.TransitionListener {
    /**
     * update and onAnimationStart do nothing.
     */
    override fun update(currentF: Float) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        val imageView = fragment.binding.imageView
        imageView.visibility = View.INVISIBLE
        if (fragment.getLoginState()) {
            fragment.binding.lotteryView.mSpinButton.performClick()
        }
    }
}

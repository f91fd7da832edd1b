/*
 * Builds a translation shake with ObjectAnimator, wraps it with the lifecycle in BaseAnimator and
 * returns what BaseAnimator's start gives back.
 */
package app.ui.feedback.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator

object AnimatorUtil {
    /** Starts a small repeating left-right shake of [view] that lives as long as [lifecycle]. */
    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
        // 3 dp in pixels: at density 2 the shift is 6, so translationX runs 0, -6, 6, -6, 6, 0
        // over each 600 ms cycle.
        val shift = view.resources.displayMetrics.density * 3f
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -shift, shift, -shift, shift, 0f).apply {
            duration = 600L
            startDelay = 400L
            repeatCount = ValueAnimator.INFINITE
        }
        return BaseAnimator(animator, lifecycle).start()
    }
}

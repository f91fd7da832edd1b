/*
 * Scales a view up and back in a loop and stops the animation when its lifecycle owner is
 * destroyed.
 */
package com.mc.cpyr.lib_common.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The "breathing" scale of an award dialog's ad button, running while its owner lives. */
object AdScaleAnimUtil {
    fun startAnimation(view: View, owner: LifecycleOwner) {
        // Each one-second cycle scales 1 to 1.1 and back to 1 on both axes.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
        }
        // An infinite animator would keep running after the page is gone, so it is cancelled on
        // destroy.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
        })
        // Each call starts a new animator, so two calls on one view run two of them.
        animator.start()
    }
}

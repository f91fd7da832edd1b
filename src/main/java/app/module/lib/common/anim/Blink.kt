/*
 * Builds an endless scale animation on the view and registers a lifecycle observer before starting
 * it, so the owner's destruction ends it.
 */
package app.module.lib.common.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Makes the view pulse (grow and shrink a little, over and over) until [owner] is destroyed. */
fun View.blink(owner: LifecycleOwner) {
    // The keyframes are 1, 1.08, 1 on both axes, so each 800 ms cycle grows the view by 8% at 400
    // ms and back; with the default restart mode every repeat begins at normal size without a
    // jump.
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
    ).apply {
        duration = 800L
        repeatCount = ValueAnimator.INFINITE
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // INFINITE repeats never end on their own, so this cancel is the only thing that stops
            // the animation.
            animator.cancel()
        }
    })
    animator.start()
}

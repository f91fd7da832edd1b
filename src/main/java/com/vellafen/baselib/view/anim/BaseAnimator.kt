/*
 * start registers the observer and then starts the animator, so pause and resume follow the
 * lifecycle from then on; stop, called directly or from onDestroy, unregisters the observer and
 * cancels the animator.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A running view animation tied to a lifecycle: paused and resumed with it, stopped when it ends or on [stop]. */
open class BaseAnimator(val animator: Animator, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    fun start(): BaseAnimator {
        // Adding the observer replays events up to the current state, so onResume may fire before
        // the animator starts; resume does nothing on an animator that is not paused.
        lifecycle.addObserver(this)
        animator.start()
        return this
    }

    fun stop() {
        lifecycle.removeObserver(this)
        animator.cancel()
    }

    override fun onPause(owner: LifecycleOwner) = animator.pause()

    override fun onResume(owner: LifecycleOwner) = animator.resume()

    override fun onDestroy(owner: LifecycleOwner) = stop()
}

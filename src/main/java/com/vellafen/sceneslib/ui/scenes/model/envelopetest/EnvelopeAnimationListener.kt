/*
 * Passes an animation's start and end to the page's view model, which keeps them as its animating
 * flag; repeats are ignored.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.view.animation.Animation

/** The loader's rotation on a row's re-test: tells the page's test when it starts and ends. */
class EnvelopeAnimationListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = fragment.envelopeViewModel.onAnimationStart()

    override fun onAnimationEnd(animation: Animation) = fragment.envelopeViewModel.onAnimationEnd()

    override fun onAnimationRepeat(animation: Animation) {}
}

/*
 * Adapts a lambda to Animator's listener, overriding only the end callback; cancel also ends an
 * animation and so runs it.
 */
package app.appmanager.installtime

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onAnimationEnd] when the search bar's width animation ends. */
class AnimatorEndAction(private val onAnimationEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onAnimationEnd.invoke()
}

/*
 * Wraps one LottieOverlay built from the image folder, animation asset and loop flag. showFinger
 * attaches it over a target inside a parent and returns the added view, which removeFinger later
 * takes off again.
 */
package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lottery.goldfly.LottieOverlay

/** The finger hint over a page's button, in the form the popup pre pages call it: the Lottie overlay of the award dialogs. */
class FingerHelper(imageFolder: String, animationAsset: String, loop: Boolean, val fragment: Fragment) {
    private val overlay = LottieOverlay(imageFolder, animationAsset, loop)

    fun showFinger(parent: ViewGroup, target: View, fingerSize: Float): View = overlay.attach(parent, target, sizeDp = fingerSize)

    /**
     * A null view, or one that has no ViewGroup parent, is ignored.
     */
    fun removeFinger(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

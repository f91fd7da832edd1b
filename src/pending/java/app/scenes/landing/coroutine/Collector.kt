/*
 * Reacts to Boolean changes for an EnvelopeTestFragment: true marks the fragment's view model as
 * triggered and passes the included text view to MiscUtils, while false may hide the included
 * layout.
 */
package app.scenes.landing.coroutine

import android.view.View
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import common.callback.Callback2

class VignetteFilter<T>(private val fragment: EnvelopeTestFragment) : Callback2<Boolean> {
    override fun onChanged(b: Boolean) {
        if (b) {
            fragment.getViewModel().isTriggered = true
            MiscUtils.setVisibilityTextView(byteArrayOf(), 139, EnvelopeTestFragment.getBinding(fragment).includeLayout.textView, 0)
        } else {
            // The root is hidden only while the text view is VISIBLE; INVISIBLE keeps the layout's
            // space, so nearby views do not shift.
            if (EnvelopeTestFragment.getBinding(fragment).includeLayout.textView.visibility == View.VISIBLE) {
                EnvelopeTestFragment.getBinding(fragment).includeLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}

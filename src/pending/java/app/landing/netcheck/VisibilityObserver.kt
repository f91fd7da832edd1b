/*
 * Toggles the landing network-check header from a Boolean LiveData value: a passing check marks ad
 * loading ended and shows the link, otherwise a visible link hides the whole header.
 */
package app.landing.netcheck

import android.view.View
import androidx.lifecycle.Observer
import app.util.misc.MiscUtils

class VisibilityObserver<T>(
    @JvmField val owner: LandingFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        if (MiscUtils.checkDecodedBoolean(byteArrayOf(), 177, value as Boolean?)) {
            owner.networkViewModel().adLoadEnd = true
            owner.binding.networkCheck.linkText.visibility = View.VISIBLE
        } else if (owner.binding.networkCheck.linkText.visibility == View.VISIBLE) {
            // INVISIBLE keeps the header's layout space instead of collapsing it.
            owner.binding.networkCheck.root.visibility = View.INVISIBLE
        }
    }
}

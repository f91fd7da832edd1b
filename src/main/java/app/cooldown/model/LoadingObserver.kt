/*
 * Maps the loading flag to the header. true makes the header text visible. false hides the whole
 * header include, but only while that text is visible. true never restores the root, so after it
 * is hidden the header stays invisible.
 */
package app.cooldown.model

import android.view.View
import androidx.lifecycle.Observer

internal class LoadingObserver<T>(@JvmField val fragment: CoolDownFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a Boolean, including null, throws ClassCastException.
        val isLoading = value as Boolean
        if (isLoading) {
            CoolDownFragment.bindingOf(fragment).headerInclude.headerText.visibility = View.VISIBLE
        } else if (CoolDownFragment.bindingOf(fragment).headerInclude.headerText.visibility == View.VISIBLE) {
            // Loading finished while the header is shown: hide the whole header include
            CoolDownFragment.bindingOf(fragment).headerInclude.root.visibility =
                View.INVISIBLE
        }
    }
}

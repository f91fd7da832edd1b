/*
 * Observer that adjusts a StatusFragment's status area from Boolean emissions: when the check on
 * the value passes the status text is shown, otherwise the content root is made invisible only
 * while the status text is visible.
 */
package app.task.observer

import android.view.View
import app.util.misc.MiscUtils
import androidx.lifecycle.Observer

class VisibilityObserver<T> (@JvmField val fragment: StatusFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value is cast to Boolean, so a null or non-Boolean emission throws here.
        val checkDecodedBoolean = MiscUtils.checkDecodedBoolean(byteArrayOf(), 233, value as Boolean)
        if (checkDecodedBoolean) {
            MiscUtils.setVisibilityTextView(byteArrayOf(), 148, StatusFragment.accessBinding(fragment).content.statusText, View.VISIBLE)
        } else {
            val statusText = StatusFragment.accessBinding(fragment).content.statusText
            // A visible status text means the content view is hidden behind it
            if (statusText.visibility == View.VISIBLE) {
                StatusFragment.accessBinding(fragment).content.root.visibility = View.INVISIBLE
            }
        }
    }
}

/*
 * Watches a nullable Boolean and, through the owning fragment's binding, either shows the empty
 * hint or hides the content area.
 */
package app.scenes.securitycheck

import android.view.View
import app.util.misc.MiscUtils
import androidx.lifecycle.Observer

class ToolsEmptyStateObserver<T>(val owner: SecurityCheckFragment) : Observer<Boolean?> {

    // Shows the empty hint; otherwise hides the content while the hint is still showing
    override fun onChanged(o: Boolean?) {
        val visible = o
        // A null value is passed to the check as false, the same as an explicit false.
        if (MiscUtils.checkDecodedBoolean(byteArrayOf(), 182, visible == true)) {
            val emptyView = SecurityCheckFragment.bindingOf(owner).contentBinding.emptyView
            emptyView.visibility = View.VISIBLE
        } else if (SecurityCheckFragment.bindingOf(owner).contentBinding.emptyView.visibility == View.VISIBLE) {
            // INVISIBLE hides the root but keeps its layout space, unlike GONE.
            SecurityCheckFragment.bindingOf(owner).contentBinding.root.visibility = View.INVISIBLE
        }
    }
}

package app.scenes.securitycheck

import android.view.View
import app.util.misc.MiscUtils
import StringCipher.callback.Callback2

class ToolsEmptyStateObserver<T>(val owner: SecurityCheckFragment) : Callback2 {

    // Shows the empty hint; otherwise hides the content while the hint is still showing
    override fun updateVisibility(o: Any?) {
        val visible = o as Boolean?
        if (MiscUtils.checkDecodedBoolean(byteArrayOf(), 182, visible)) {
            val emptyView = SecurityCheckFragment.bindingOf(owner).contentBinding.emptyView
            emptyView.visibility = View.VISIBLE
        } else if (SecurityCheckFragment.bindingOf(owner).contentBinding.emptyView.visibility == View.VISIBLE) {
            SecurityCheckFragment.bindingOf(owner).contentBinding.root.visibility = View.INVISIBLE
        }
    }
}

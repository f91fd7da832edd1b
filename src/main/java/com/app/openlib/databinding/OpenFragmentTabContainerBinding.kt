/*
 * Data-binding class for the tab container. It looks up the header, content and status views once
 * and tags its root with itself. It declares no variables, so its binding hooks change nothing.
 */
package com.app.openlib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.tab.container.FragmentLayout
import net.ixranix.qectswifi.R

/** Binding of open_fragment_tab_container: header, the loaded page's area and the load status. */
class OpenFragmentTabContainerBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * requireViewById throws when an id is missing, and the content view must be a FragmentLayout
     * or the assignment fails.
     */
    val headerView: View = root.requireViewById(R.id.tab_container_header)
    val contentLayout: FragmentLayout = root.requireViewById(R.id.tab_container_content)
    val statusLayout: View = root.requireViewById(R.id.tab_container_status)
    val statusProgress: ProgressBar = root.requireViewById(R.id.tab_container_progress)
    val statusText: TextView = root.requireViewById(R.id.tab_container_text)

    init {
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * This only asks for a rebind; executeBindings is empty, so the views stay as they are.
     */
    override fun invalidateAll() = requestRebind()

    /**
     * Always false, so executePendingBindings finds nothing to run.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): OpenFragmentTabContainerBinding =
            OpenFragmentTabContainerBinding(inflater.inflate(R.layout.open_fragment_tab_container, parent, attach))
    }
}

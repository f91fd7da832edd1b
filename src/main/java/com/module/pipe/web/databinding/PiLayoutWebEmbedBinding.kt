/*
 * A hand-written data binding for the embedded web layout. It looks up the toolbar and web
 * container once and tags the root with itself. It has no variables, so every binding hook does
 * nothing.
 */
package com.module.pipe.web.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.module.pipe.web.R

/** Binding of pi__layout_web_embed: the embedded web page's toolbar and its web container. */
class PiLayoutWebEmbedBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * requireViewById throws if the layout lacks the id, so a missing view fails at inflation
     * rather than later.
     */
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val webContainer: ViewGroup = root.requireViewById(R.id.webContainer)

    init {
        // This is the tag data binding reads to find a view's binding, so looking up the binding
        // from root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PiLayoutWebEmbedBinding(inflater.inflate(R.layout.pi__layout_web_embed, parent, attachToParent))
    }
}

/*
 * View binding for the popup pre page. It finds the page's root layout, icon, title, description
 * and action button once from the root view.
 */
package com.app.popup.ad.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import net.ixranix.qectswifi.R

/** Binding of the popup pre page's layout (cleanup): the views ScenePreFragment fills. */
class CleanupBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException if an id is absent, and the view under
     * cl_root must be a ConstraintLayout.
     */
    val clRoot: ConstraintLayout = rootView.requireViewById(R.id.cl_root)
    val ivIcon: ImageView = rootView.requireViewById(R.id.iv_icon)
    val tvTitle: TextView = rootView.requireViewById(R.id.tv_title)
    val tvDesc: TextView = rootView.requireViewById(R.id.tv_desc)
    val btnAction: TextView = rootView.requireViewById(R.id.btn_action)

    /**
     * Returns the view passed in, which is the parent when inflate was called with attach true.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CleanupBinding(inflater.inflate(R.layout.cleanup, parent, attach))
    }
}

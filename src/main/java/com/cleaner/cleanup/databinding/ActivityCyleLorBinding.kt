/*
 * Finds the media-clean screen's toolbar, inside its included layout, and its navigation view
 * once, when the binding is made.
 */
package com.cleaner.cleanup.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.cleaner.module.databinding.CleanBindingBase
import com.cleaner.cleanup.R

/** Binding of cleanup_activity_media_clean (CyleLorActivity, the media-clean host). */
class ActivityCyleLorBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    /**
     * Groups the included layout's views, so callers write toolbarInclude.toolbar.
     */
    class ToolbarInclude(root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.media_clean_toolbar)
    }

    val toolbarInclude = ToolbarInclude(root)
    /**
     * requireViewById throws if the layout lacks the id, so a missing view fails when the binding
     * is made.
     */
    val navigateView: View = root.requireViewById(R.id.navigate_view)
}

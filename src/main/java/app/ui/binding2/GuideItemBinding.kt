/*
 * Looks up a guide row's icon, title, description and action views once, when the binding is
 * built; the remaining binding behaviour comes from StaticBinding.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.StaticBinding
import app.scenes.R

/** Binding of scenes_item_landing_guide, a recommended scene's row (LandingGuideAdapter). */
class GuideItemBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * Each lookup throws if its id is missing under root, so a row must be inflated from a layout
     * that contains all four ids.
     */
    val iconView: ImageView = root.requireViewById(R.id.guide_item_icon)
    val titleView: TextView = root.requireViewById(R.id.guide_item_title)
    val descriptionView: TextView = root.requireViewById(R.id.guide_item_description)
    val actionButton: TextView = root.requireViewById(R.id.guide_item_action)
}

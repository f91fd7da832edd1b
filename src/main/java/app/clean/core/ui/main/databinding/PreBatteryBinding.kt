/*
 * A ViewBinding over the pre_battery layout that finds its root layout, icon, title, description,
 * and confirm and cancel buttons once, when it is built.
 */
package app.clean.core.ui.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import net.ixranix.qectswifi.R

/** Binding of the battery pre page's layout (pre_battery): the views PreBatteryFragment fills. */
class PreBatteryBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws on any missing id, so a layout without one of these views fails here.
     */
    val rootLayout: ConstraintLayout = rootView.requireViewById(R.id.root_layout)
    val iconView: ImageView = rootView.requireViewById(R.id.icon_view)
    val titleView: TextView = rootView.requireViewById(R.id.title_view)
    val descriptionView: TextView = rootView.requireViewById(R.id.description_view)
    val confirmButton: TextView = rootView.requireViewById(R.id.confirm_button)
    val cancelButton: TextView = rootView.requireViewById(R.id.cancel_button)

    /**
     * Answers the inflated view. When inflate is called with attach true, that view is the parent,
     * because LayoutInflater then returns the parent.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PreBatteryBinding(inflater.inflate(R.layout.pre_battery, parent, attach))
    }
}

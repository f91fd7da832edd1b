/*
 * Gives a document row its icon, title, info text, selection area and check box, each found once;
 * a missing id makes construction throw. CleanBindingBase provides the no-op binding callbacks.
 */
package app.cleanup.presenter.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.cleaner.module.databinding.CleanBindingBase

/** Binding of cleanup_item_child_document (a document row). */
class DocumentItemBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val icon: View = root.requireViewById(R.id.media_icon)
    val title: TextView = root.requireViewById(R.id.document_title)
    val info: TextView = root.requireViewById(R.id.media_info)
    val selectArea: View = root.requireViewById(R.id.select_area)
    val box: View = root.requireViewById(R.id.box)
}

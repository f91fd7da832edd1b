/*
 * Gives one sort-popup choice its label and image view, each looked up once at construction;
 * CleanBindingBase provides the empty binding callbacks.
 */
package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleaner.module.databinding.CleanBindingBase
import app.cleanup.res.R

/** Binding of cleanup_sort_item (a choice of the sort popup). */
class SortItemBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val textView: TextView = root.requireViewById(R.id.text_view)
    val imageView: View = root.requireViewById(R.id.image_view)
}

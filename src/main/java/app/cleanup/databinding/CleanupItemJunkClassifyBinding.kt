/*
 * Gives the junk group row its check view, title and description, each looked up once.
 * StaticBinding supplies the root tag and the no-op binding callbacks, since the layout has no
 * variables.
 */
package app.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleanup.R
import app.cleanup.res.databinding.StaticBinding

/** Binding of cleanup_item_junk_classify, a junk group row with its check box (JunkClassifyAdapter). */
class CleanupItemJunkClassifyBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val ivCheck: View = root.requireViewById(R.id.tx_item_check)
    val tvTitle: TextView = root.requireViewById(R.id.tx_item_title)
    val tvDesc: TextView = root.requireViewById(R.id.tx_item_desc)
}

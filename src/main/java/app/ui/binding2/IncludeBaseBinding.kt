/*
 * Gathers the cool-down page's views into the binding at construction: two nested holders for the
 * included header and toolbar, plus the animation and status views. Header searches only inside
 * the header's own view, while ToolbarInclude searches from the page root. Nothing is bound from
 * data, so the binding callbacks are empty.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_cool_down, the CPU cool-down page (CoolDownFragment). */
class IncludeBaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Header keeps the included view as root and looks up its texts beneath it, so both ids must
     * sit inside R.id.cool_down_header.
     */
    class Header(val root: View) {
        val headerText: TextView = root.requireViewById(R.id.cool_down_header_text)
        val explainText: TextView = root.requireViewById(R.id.cool_down_explain_text)
    }

    /**
     * ToolbarInclude receives the page root itself, so its ids can be anywhere in the page, and it
     * keeps no reference to that root.
     */
    class ToolbarInclude(root: View) {
        val closeView: View = root.requireViewById(R.id.cool_down_toolbar_root)
        val toolbar: Toolbar = root.requireViewById(R.id.cool_down_toolbar)
    }

    /**
     * Properties are initialised in declaration order, so every lookup, each of which throws on a
     * missing id, runs before the init block tags the root.
     */
    val headerInclude = Header(root.requireViewById(R.id.cool_down_header))
    val toolbarInclude = ToolbarInclude(root)
    val lottieView: LottieAnimationView = root.requireViewById(R.id.cool_down_anim_view)
    val statusView: TextView = root.requireViewById(R.id.cool_down_status_text)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}

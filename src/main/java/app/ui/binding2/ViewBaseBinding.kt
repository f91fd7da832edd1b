/*
 * Wraps the inflated animation page and finds all its views once at construction; the banner and
 * toolbar views are grouped into small holder objects, and since no data is bound every rebind
 * hook does nothing.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_scenes_anim, the scene's task animation page (ScenesAnimFragment). */
class ViewBaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Searches from the page root, not from an include's own root, so its id must be unique across
     * the whole page.
     */
    class Banner(root: View) {
        val bannerText: TextView = root.requireViewById(R.id.scenes_banner_text)
    }

    class ToolbarInclude(root: View) {
        val toolbarRoot: View = root.requireViewById(R.id.scenes_toolbar_root)
        val toolbar: Toolbar = root.requireViewById(R.id.scenes_toolbar)
    }

    /**
     * Built during property initialization, so a missing banner or toolbar id fails the binding
     * before the tag is set.
     */
    val bannerInclude = Banner(root)
    val toolbarInclude = ToolbarInclude(root)
    val animationView: LottieAnimationView = root.requireViewById(R.id.scenes_anim_view)
    val loadingText: TextView = root.requireViewById(R.id.scenes_loading_text)
    val contentView: View = root.requireViewById(R.id.scenes_content_view)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}

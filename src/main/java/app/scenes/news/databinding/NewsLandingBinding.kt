/*
 * Data binding for the scene landing page: it finds the toolbar pair and the top and bottom
 * containers by id once, at construction, and binds no variables.
 */
package app.scenes.news.databinding

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R

/** Binding of scenes_fragment_landing_news, the scene's landing page (NewsLandingFragment). */
class NewsLandingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Groups the status bar and the toolbar; both are searched from the page's root view.
     */
    class ToolbarContainer(root: View) {
        val statusBar: View = root.requireViewById(R.id.landing_status_bar)
        val toolbar: Toolbar = root.requireViewById(R.id.landing_toolbar)
    }

    /**
     * Built from the same root, so a missing id throws during construction just as the other
     * lookups do.
     */
    val toolbarContainer = ToolbarContainer(root)
    val topContainer: ViewGroup = root.requireViewById(R.id.landing_top_container)
    val bottomContainer: ViewGroup = root.requireViewById(R.id.landing_bottom_container)

    init {
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    /**
     * Nothing is ever pending, since there are no variables to rebind.
     */
    override fun hasPendingBindings(): Boolean = false
}

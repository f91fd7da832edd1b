/*
 * Data binding for the report header layout: it finds each view once by id at construction and
 * binds no variables, so every binding hook does nothing.
 */
package app.scenes.core.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.core.R

/** Binding of scenes_fragment_landing_header_report, the landing's report header (LandingHeaderReportFragment). */
class LandingHeaderReportBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The same view object as the binding's root.
     */
    val rootLayout: View = root
    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout without
     * any of these views fails while the binding is built, not later when the view is used.
     */
    val appNameText: TextView = root.requireViewById(R.id.report_app_name_text)
    val sizeText: TextView = root.requireViewById(R.id.report_size_text)
    val totalSizeText: TextView = root.requireViewById(R.id.report_total_size_text)
    val estimateSizeText: TextView = root.requireViewById(R.id.report_estimate_size_text)
    val blockSizeText: TextView = root.requireViewById(R.id.report_block_size_text)
    val maxSizeText: TextView = root.requireViewById(R.id.report_max_size_text)
    val warnSizeText: TextView = root.requireViewById(R.id.report_warn_size_text)
    val pressureText: TextView = root.requireViewById(R.id.report_pressure_text)
    val sceneLayout: ViewGroup = root.requireViewById(R.id.report_scene_layout)
    val sceneNameText: TextView = root.requireViewById(R.id.report_scene_name_text)

    init {
        // Tagging the root with the binding lets DataBindingUtil.getBinding(root) return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * The layout has no variables or expressions, so there is nothing to execute.
     */
    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}

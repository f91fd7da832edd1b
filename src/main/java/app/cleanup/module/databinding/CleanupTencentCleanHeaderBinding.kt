/*
 * Binds the WeChat/QQ clean page header's views and groups the toolbar background and toolbar
 * under toolbarLayout; nothing is bound from variables.
 */
package app.cleanup.module.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.module.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of cleanup_tencent_clean_header, the WeChat/QQ clean page's header (JunkHeaderItem). */
class CleanupTencentCleanHeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Looks its views up on the same root as the outer binding, not on a separate included view,
     * so its ids are resolved anywhere in the header layout.
     */
    class ToolbarLayout(root: View) {
        val background: View = root.requireViewById(R.id.tx_toolbar_layout)
        val toolbar: Toolbar = root.requireViewById(R.id.tx_toolbar)
    }

    val background: View = root.requireViewById(R.id.tx_header_background)
    val toolbarLayout = ToolbarLayout(root)
    val lottieView: LottieAnimationView = root.requireViewById(R.id.tx_lottie_view)
    val sizeText: TextView = root.requireViewById(R.id.tx_size_text)
    val divider: TextView = root.requireViewById(R.id.tx_result_text)

    /**
     * Follows all property initializers, so the root is tagged only after every lookup, the nested
     * ones included, has succeeded.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}

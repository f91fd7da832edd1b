/*
 * Binds the document screen's tab strip, its pager and the share and delete buttons, each found
 * once through requireViewById. The layout has no variables, so CleanBindingBase's no-op callbacks
 * cover binding.
 */
package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.cleaner.module.databinding.CleanBindingBase
import app.cleanup.res.R
import com.google.android.material.tabs.TabLayout

/** Binding of cleanup_fragment_document_clean (DocumentsTabsFragment). */
class TabsBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val tabLayout: TabLayout = root.requireViewById(R.id.tab_layout)
    val viewPager: ViewPager = root.requireViewById(R.id.view_pager)
    val shareButton: TextView = root.requireViewById(R.id.share_button)
    val deleteButton: TextView = root.requireViewById(R.id.delete_button)
}

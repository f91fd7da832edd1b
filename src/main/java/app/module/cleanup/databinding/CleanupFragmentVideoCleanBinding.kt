/*
 * Looks the four views up once, at construction, with requireViewById. A layout lacking any of
 * these ids throws IllegalArgumentException right there instead of leaving a null field. Binding
 * behaviour itself comes from CleanBindingBase.
 */
package app.module.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.cleaner.module.databinding.CleanBindingBase
import app.module.cleanup.R
import com.google.android.material.tabs.TabLayout

/** Binding of cleanup_fragment_video_clean (VideoCleanFragment). */
class CleanupFragmentVideoCleanBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val tabLayout: TabLayout = root.requireViewById(R.id.tab_layout)
    val viewPager: ViewPager = root.requireViewById(R.id.view_pager)
    val cleanButton: TextView = root.requireViewById(R.id.clean_button)
    val cancelButton: TextView = root.requireViewById(R.id.video_cancel_button)
}

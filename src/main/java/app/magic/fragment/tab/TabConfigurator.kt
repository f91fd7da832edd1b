/*
 * Builds each tab for a TabLayoutMediator. It inflates a custom tab layout, writes the item at the
 * tab's position into that layout's text view, and sets the same value as the tab's own text.
 */
package app.magic.fragment.tab

import android.view.View
import android.widget.TextView
import app.magic.MagicLayoutIds
import app.magic.MagicViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * TabConfigurator: ViewPager 页面条目显示名称命名。
 */
class TabConfigurator(
    private val fragment: FenriZaFragment,
    private val items: List<*>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(p0: TabLayout.Tab, p1: Int) {
        val view: View = fragment.layoutInflater.inflate(MagicLayoutIds.magic_camera_tab_select2, null)
        val textView: TextView = view.findViewById<TextView>(MagicViewIds.text)!!
        // Stores the TextView in the view's tag, so it can be reached from the custom view without
        // another lookup.
        view.tag = textView
        // Each item must be a CharSequence or null, and any other type makes the cast throw.
        textView.text = items[p1] as CharSequence?
        p0.customView = view
        p0.text = items[p1] as CharSequence?
    }
}

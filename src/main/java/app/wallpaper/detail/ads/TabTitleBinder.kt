/*
 * Names each tab after the title at its position, so tab i shows titles[i]; a position past the
 * list end throws.
 */
package app.wallpaper.detail.ads

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

class TabTitleBinder(
    @JvmField val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}

package app.wallpaper.detail.ads

import app.widget.tab.TabPagerMediator
import com.google.android.material.tabs.TabLayout

class TabTitleBinder(
    @JvmField val titles: List<String>
) : TabPagerMediator.TabConfigurator {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.OO00(titles[position])
    }
}

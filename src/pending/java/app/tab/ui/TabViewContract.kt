/*
 * Contract for a tab screen with nullable ViewPager and TabLayout, indexed tab insertion, TabPage
 * list access and refresh.
 */
package app.tab.ui

import androidx.viewpager.widget.ViewPager
import app.core.main.ui.tab.page.TabPage
import com.google.android.material.tabs.TabLayout

interface TabViewContract {
    val viewPager: ViewPager?
    val tabLayout: TabLayout?

    fun addTab(index: Int, tab: TabPage?)

    fun getTabItems(): MutableList<TabPage>?
    fun refresh()
}

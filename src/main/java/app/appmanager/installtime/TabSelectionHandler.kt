/*
 * Reacts to TabLayout events on the app manager screen. Selecting a tab moves the pager to that
 * position, clears the view model's tab flags and then sets one flag for that position.
 * Reselecting opens a popup keyed by the current fragment's type and updates the tab item icon.
 * Unselection is ignored.
 */
package app.appmanager.installtime

import app.R
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

internal class TabSelectionHandler(private val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Only these three fragment types are handled; any other fragment, or a null one, changes
        // nothing.
        when (host.pagerAdapter?.getCurrentFragment()) {
            is UseFrequencyFragment -> {
                // `!= true` counts a null popup as not showing. An open popup is not shown again,
                // yet the icon update below still runs.
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopupWindow(host, ObfuscatedStringDecoder.decode(byteArrayOf(), 113))
                }
                AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 0)
            }
            is AppManagerFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopupWindow(host, StringDecoder.decode(byteArrayOf(), 152))
                }
                AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 0)
            }
            is AppInstallTimeFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopupWindow(host, ObfuscatedStringDecoder.decode(byteArrayOf(), 182))
                }
                // Unlike the two cases above, this one passes 1 rather than 0 as the last
                // argument.
                AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.position?.let { position ->
            host.viewPager?.currentItem = position
            // Clearing first stops the previous tab's flag from carrying over; position 1 ends
            // with flag 5 set.
            AppManagerActivity.getViewModel(host).tabFlags.value?.clear()
            // Positions other than 0 and 1 set no flag after the clear.
            when (position) {
                0 -> AppManagerActivity.getViewModel(host).setTabFlag(3, true)
                1 -> AppManagerActivity.getViewModel(host).setTabFlag(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}

/*
 * Shows a tab's dropdown popup when the tab is selected; the other two callbacks are empty.
 */
package app.cleanup.select

import app.strings.StringDecoder as SourceDecoder

import app.cleanup.sort.TabDropdownView
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

internal class TabSelectListener: OnTabSelectedListener {
    /**
     * A null tab or custom view throws, and any other view type fails the cast.
     */
    override fun onTabSelected(tab: Tab?) {
        ((tab?.customView ?: throw NullPointerException(SourceDecoder.decode(byteArrayOf(), 148))) as TabDropdownView)
            .showPopup()
    }

    override fun onTabUnselected(tab: Tab?) {
    }

    override fun onTabReselected(tab: Tab?) {
    }
}

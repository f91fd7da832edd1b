/*
 * Opens a TabDropdownView's popup from one tab callback; the other two callbacks do nothing.
 */
package app.cleanup.select

import com.google.android.material.tabs.TabLayout
import app.cleanup.sort.TabDropdownView
import app.strings.StringDecoder

/**
 * Listener 选中下拉时展开下拉选项
 */
class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun o0O0O0O0(tab: TabLayout.Tab?) {
        // A null tab or null view throws NullPointerException with a decoded message; a view that
        // is not a TabDropdownView throws on the cast.
        val tabDropdownView =
            tab?.o0OOOooO ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 233))

        (tabDropdownView as TabDropdownView).showPopup()
    }

    override fun OO00(tab: TabLayout.Tab?) {
    }

    override fun oooOO00(tab: TabLayout.Tab?) {
    }
}

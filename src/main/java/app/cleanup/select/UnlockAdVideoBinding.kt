/*
 * Empties the shared SelectionManager whenever the pager settles on a new page, so choices made on
 * one tab are dropped when the user switches tabs.
 */
package app.cleanup.select

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cleanup.selection.SelectionManager

/** The media tabs' page listener: the selection belongs to one tab's list, so a page change clears it. */
class UnlockAdVideoBinding(val fragment: Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionManager.getInstance().clearSelection()
    }
}

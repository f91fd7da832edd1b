/*
 * Keeps a TabLayout in step with a ViewPager2. Page selection moves the tab and notifies a
 * consumer, and scroll offsets move the tab strip.
 */
package app.cache.store

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(var tabLayout: TabLayout,
                            val pageSelectedConsumer: Consumer<Int>) : ViewPager2.OnPageChangeCallback() {

    var previousScrollState = 0
    var scrollState = 0

    override fun onPageSelected(position: Int) {
        // getTabAt returns null for a position with no tab, and in that case only the consumer is
        // notified.
        tabLayout.getTabAt(position)?.o0O0O0O0()
        pageSelectedConsumer.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        previousScrollState = scrollState
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // When the pager settles straight from idle, neither the text nor the indicator is
        // updated; when it settles after a drag, both are.
        val updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
        val updateIndicator = scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }
}

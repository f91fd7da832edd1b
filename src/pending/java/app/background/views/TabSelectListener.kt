/*
 * Handles tab selection by sending analytics events, pausing scroll-driven tab tracking, and
 * jumping the shared RecyclerView to the first item of the range stored for the selected tab in
 * the activity's position map.
 */
package app.background.views

import app.image.gallery.LogHelper
import app.analytics.tracking.EventDispatcher
import com.google.android.material.tabs.TabLayout
import host.page.screen.ChangeBgActivity

class TabSelectListener(  val ctx: ChangeBgActivity ) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.track(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 161))
        tab?.let {
            EventDispatcher.dispatchEvent(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 122),
                mapOf(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50) to it.oooOO00.toString()),
            )
        }

        // This stops ScrollSyncListener from moving the tab strip in response to the scroll
        // started below.
        ctx.trackingEnabled = false
        // The position-map key is read from the tab, and a null tab throws at !!.
        val categoryIdx = tab?.oOooo0o!!
        LogHelper.getLogger().log("")

        // entries keyed by the selected tab
        val matches = ctx.positionMap.filter { (key, _) ->
            key == categoryIdx
        }
        matches.forEach { (tabIdx, range) ->
            LogHelper.getLogger().log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 146) + range[0])
            // range[0] is the first item of the tab's range, so the list jumps to its start
            // without animation.
            ctx.binding.pager.recyclerView.scrollToPosition(range[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*
 * Reacts to tab changes on the host fragment's tab strip. On selection it stores the position and
 * logs it with the tab text. It then clears cached snapshots, dispatches an event holding the tab
 * text and marks the tab selected through the fragment. Unselection marks the tab unselected, and
 * reselection does nothing.
 */
package app.magic.fragment.tab

import app.strings.StringDecoder
import app.analytics.tracking.EventDispatcher
import app.camera.cache.CacheCleaner
import app.image.gallery.LogHelper
import app.strings.StringDecoder as ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import kotlin.Pair

class TabSelectionListener(val fragment : FenriZaFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * This method deselects the specified tab.
     */
    override fun onTabUnselected(tab : TabLayout.Tab?) {
        fragment.selectTab(tab, false)
    }

    /**
     * Handles the selection of a tab in the magic camera.
     * @param tab The tab that was selected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The !! throws a NullPointerException if the listener receives a null tab.
        fragment.selectedPosition = tab?.position!!
        LogHelper.getLogger().log(
            ByteStringDecoder.decode(byteArrayOf(), 93) + fragment.selectedPosition + StringDecoder.decode(
                byteArrayOf(),
                111
            ) + tab.text
        )
        CacheCleaner.clearSnapshots()
        val event = ByteStringDecoder.decode(byteArrayOf(), 53)
        val key = ByteStringDecoder.decode(byteArrayOf(), 53)
        val value = "${tab.text}"
        EventDispatcher.dispatchEvent(event, mapOf(Pair(key, value)))
        fragment.selectTab(tab, true)
    }
}

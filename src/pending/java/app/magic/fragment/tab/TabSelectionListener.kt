package app.magic.fragment.tab

import app.strings.StringDecoder
import app.analytics.tracking.EventDispatcher
import app.camera.cache.CacheCleaner
import app.image.gallery.LogHelper
import app.strings.StringDecoder as ByteStringDecoder
import app.util.collection.map.convert.pairs.AsyncBridge
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import kotlin.Pair

class TabSelectionListener(val fragment : FenriZaFragment) :
    TabLayout.oOooo0o {

    override fun o0O0O0O0(tab: TabLayout.o0OOo0o_2?) {}

    /**
     * This method deselects the specified tab.
     */
    override fun OO00(tab : TabLayout.o0OOo0o_2?) {
        fragment.selectTab(tab, false)
    }

    /**
     * Handles the selection of a tab in the magic camera.
     * @param tab The tab that was selected.
     */
    override fun oooOO00(tab: TabLayout.o0OOo0o_2?) {
        fragment.selectedPosition = tab?.oOooo0o!!
        LogHelper.getLogger().log(
            ByteStringDecoder.decode(byteArrayOf(), 93) + fragment.selectedPosition + StringDecoder.decode(
                byteArrayOf(),
                111
            ) + tab.oooOO00
        )
        CacheCleaner.clearSnapshots()
        val event = ByteStringDecoder.decode(byteArrayOf(), 53)
        val key = ByteStringDecoder.decode(byteArrayOf(), 53)
        val value = "${tab.oooOO00}"
        EventDispatcher.dispatchEvent(event, AsyncBridge.pairToMap(Pair(key, value)))
        fragment.selectTab(tab, true)
    }
}

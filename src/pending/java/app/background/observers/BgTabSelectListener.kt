/*
 * Handles tab selection. It logs the tab's position and text and clears cached snapshots through
 * CacheCleaner, and for a non-null tab it also dispatches an event whose single-entry map carries
 * the tab's text. Unselect and reselect do nothing.
 */
package app.background.observers

import app.camera.cache.CacheCleaner
import app.image.gallery.LogHelper
import app.analytics.tracking.EventDispatcher
import app.support.base.tools.collection.maps.MapUtils
import com.google.android.material.tabs.TabLayout

class BgTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // With a null tab, the safe calls put the text "null" into the logged string.
        LogHelper.logger.log("${oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 53)}${tab?.position}${o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 136)}${tab?.text}")

        CacheCleaner.clearSnapshots()

        // 上报当前标签的文字
        tab?.let {
            val eventType = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 42)
            val key = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 87)
            // If the tab has no text, toString on the null value yields "null", which is then
            // sent.
            val value = it.text.toString()
            EventDispatcher.dispatchEvent(eventType, MapUtils.singleMapOf(key to value))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

/*
 * Handles selection changes on the category TabLayout. On selection it logs the tab's position and
 * text, tracks one event and dispatches another carrying the tab text. It then calls
 * WallpaperFragment.setTabSelected with true, while unselection calls it with false and
 * reselection does nothing.
 */
package app.wallpaper.detail.ads

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as TextDecoder
import app.image.gallery.LogHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.strings.StringDecoder

/**
 * Tab 切换监听：记录日志和埋点，并把 Tab 的选中状态交给 WallpaperFragment。
 */
class WallpaperTabListener(@JvmField val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogHelper.getInstance().d(
            TextDecoder.decode(byteArrayOf(), 233) + tab?.position +
                StringDecoder.decode(byteArrayOf(), 60) + tab?.text.toString()
        )
        EventDispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 184))
        // A null tab skips the dispatch, but setTabSelected still receives the null.
        tab?.let {
            EventDispatcher.dispatchEvent(
                TextDecoder.decode(byteArrayOf(), 234),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 173), it.text.toString()))
            )
        }
        fragment.setTabSelected(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.setTabSelected(tab, false)
    }
}

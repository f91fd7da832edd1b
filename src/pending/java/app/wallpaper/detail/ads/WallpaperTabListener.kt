package app.wallpaper.detail.ads

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as TextDecoder
import app.util.collection.MapUtils
import app.image.gallery.LogHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.strings.StringDecoder

/**
 * Tab 切换监听：记录日志和埋点，并把 Tab 的选中状态交给 WallpaperFragment。
 */
class WallpaperTabListener(@JvmField val fragment: WallpaperFragment) : TabLayout.oOooo0o {
    override fun o0O0O0O0(tab: TabLayout.Tab?) {}

    override fun oooOO00(tab: TabLayout.Tab?) {
        LogHelper.getInstance().d(
            TextDecoder.decode(byteArrayOf(), 233) + tab?.oOooo0o +
                StringDecoder.decode(byteArrayOf(), 60) + tab?.oooOO00.toString()
        )
        EventDispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 184))
        tab?.let {
            EventDispatcher.dispatchEvent(
                TextDecoder.decode(byteArrayOf(), 234),
                MapUtils.fromPair(Pair(StringDecoder.decode(byteArrayOf(), 173), it.oooOO00.toString()))
            )
        }
        fragment.setTabSelected(tab, true)
    }

    override fun OO00(tab: TabLayout.Tab?) {
        fragment.setTabSelected(tab, false)
    }
}

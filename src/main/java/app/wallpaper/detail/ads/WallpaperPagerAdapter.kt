/*
 * Supplies ViewPager2 pages from WallpaperFragment's tab fragment list but takes the page count
 * from the title list, so the two lists must stay the same length. createFragment hands back the
 * stored instance rather than building a new one.
 */
package app.wallpaper.detail.ads

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

/**
 * 分类页 Adapter：页面取自 WallpaperFragment 的 Fragment 列表，数量取自分类列表。
 */
class WallpaperPagerAdapter(
    @JvmField val fragment: WallpaperFragment,
    @JvmField val titles: List<String>,
    hostFragment: Fragment
) : FragmentStateAdapter(hostFragment.childFragmentManager, hostFragment.lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        return fragment.tabFragments()[position]
    }
}

/*
 * Rebuilds the category pager each time the observed value changes. It creates one tab fragment
 * per category string, then attaches a fresh adapter, then binds tab titles through
 * TabLayoutMediator, and finally marks the first tab selected. WallpaperPagerAdapter reads pages
 * by position from the fragment's shared tab list, so that list is refilled before the adapter is
 * set.
 */
package app.wallpaper.detail.ads

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.StringDecoder as TextDecoder
import app.image.gallery.LogHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import androidx.lifecycle.Observer
import app.strings.StringDecoder

/**
 * 壁纸分类数据观察者：分类数据刷新时重建 Tab 和 ViewPager。
 */
class WallpaperPagerBinder(@JvmField val fragment: WallpaperFragment) : Observer<Any?> {

    override fun onChanged(types: Any?) {
        val typeList = types as List<String>
        LogHelper.getInstance().d(StringDecoder.decode(byteArrayOf(), 97))

        // Clearing first keeps the list index-aligned with typeList; leftover entries would shift
        // every page.
        fragment.tabFragments().clear()
        typeList.forEach { type ->
            val key = TextDecoder.decode(byteArrayOf(), 128)
            val tabFragment: Fragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, type)
            tabFragment.arguments = bundle
            fragment.tabFragments().add(tabFragment)
        }

        val adapter = WallpaperPagerAdapter(fragment, typeList, fragment)
        fragment.binding.viewPager.offscreenPageLimit = 1
        fragment.binding.viewPager.isSaveEnabled = false
        fragment.binding.viewPager.adapter = adapter

        TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager, true, true, TabTitleBinder(typeList)).attach()
        fragment.binding.tabLayout.addOnTabSelectedListener(WallpaperTabListener(fragment))
        // For an empty category list getTabAt(0) returns null, and that null is passed on
        // unchanged.
        fragment.setTabSelected(fragment.binding.tabLayout.getTabAt(0), true)
    }
}

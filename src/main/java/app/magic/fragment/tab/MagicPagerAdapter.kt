/*
 * Gives ViewPager2 the page fragments already held in FenriZaFragment.fragments, but takes the
 * page count from items. Both lists must therefore stay the same length.
 */
package app.magic.fragment.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * MagicPagerAdapter: ViewPager2 的页面适配器。
 */
class MagicPagerAdapter(
    private val fragment: FenriZaFragment,
    private val items: List<*>,
    hostFragment: Fragment
) : FragmentStateAdapter(hostFragment.childFragmentManager, hostFragment.lifecycle) {

    override fun getItemCount(): Int = items.size

    /**
     * Returns an existing instance instead of building a new one, so an index past the end of
     * fragments throws.
     */
    override fun createFragment(position: Int): Fragment = fragment.fragments[position] as Fragment
}

/*
 * Rebuilds the host fragment's tabbed pages each time a new list of labels is observed. Each label
 * becomes a MagicTabFragment that carries the label and its position as arguments. The labels then
 * go to a fresh MagicPagerAdapter set on the pager. TabLayoutMediator with TabConfigurator links
 * the tab strip to the pager, a TabSelectionListener is added, and the first tab is marked
 * selected. All state lives on the fragment: its fragments list, pagerAdapter and binding.
 */
package app.magic.fragment.tab

import androidx.lifecycle.Observer
import app.strings.StringDecoder
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.magic.camera.module.databinding.GuideFirstBinding
import app.strings.StringDecoder as ByteStringDecoder
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Builds one page per loaded label, then wires the pager, its adapter and the tab strip together.
 */
class PagerSetupObserver<T>(val fragment : FenriZaFragment) :
    Observer<List<String>> {

    override fun onChanged(pages : List<String>) {
        // Without clearing, pages from an earlier emission would stay in the list ahead of the new
        // ones.
        fragment.fragments.clear()
        var index = 0
        for (label in pages) {
            val labelKey = ByteStringDecoder.decode(byteArrayOf(), 227)
            val indexKey = StringDecoder.decode(byteArrayOf(), 246)
            val page: Fragment = MagicTabFragment()
            val arguments = Bundle()
            arguments.putString(labelKey, label)
            arguments.putInt(indexKey, index)
            page.arguments = arguments
            fragment.fragments.add(page)
            // For labels [a, b, c], the pages get indices 0, 1 and 2, matching their tab
            // positions.
            index++
        }
        fragment.pagerAdapter = MagicPagerAdapter(fragment, pages, fragment)
        val viewPager = (fragment.binding as GuideFirstBinding).viewPager
        viewPager.offscreenPageLimit = 1
        val tabLayout = (fragment.binding as GuideFirstBinding).viewPager
        tabLayout.setSaveEnabled(false)
        val viewPager2 = (fragment.binding as GuideFirstBinding).viewPager
        viewPager2.adapter = fragment.pagerAdapter
        TabLayoutMediator(
            (fragment.binding as GuideFirstBinding).tabLayout,
            (fragment.binding as GuideFirstBinding).viewPager,
            true, true,
            TabConfigurator(fragment, pages)
        ).attach()
        val tabLayout2 = (fragment.binding as GuideFirstBinding).tabLayout
        val listener = TabSelectionListener(fragment)
        tabLayout2.addOnTabSelectedListener(listener)
        // With an empty label list, getTabAt(0) returns null, and that null is passed to
        // selectTab.
        fragment.selectTab((fragment.binding as GuideFirstBinding).tabLayout.getTabAt(0), true)
    }
}

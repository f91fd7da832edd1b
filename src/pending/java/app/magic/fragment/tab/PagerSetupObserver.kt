package app.magic.fragment.tab

import StringCipher.callback.Callback2
import app.strings.StringDecoder
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.magic.camera.module.databinding.GuideFirstBinding
import app.strings.StringDecoder as ByteStringDecoder
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import o0OOo0o.o00o00o0.o0O0O0O0.OO00.ooOo00.o0OOOooO

/**
 * Builds one page per loaded label, then wires the pager, its adapter and the tab strip together.
 */
class PagerSetupObserver<T>(val fragment : FenriZaFragment) :
    Callback2<List<String>> {

    override fun onPagesLoaded(pages : List<String>) {
        fragment.pages.clear()
        var index = 0
        for (label in pages) {
            val labelKey = ByteStringDecoder.decode(byteArrayOf(), 227)
            val indexKey = StringDecoder.decode(byteArrayOf(), 246)
            val page: Fragment = MagicPageFragment()
            val arguments = Bundle()
            arguments.putString(labelKey, label)
            arguments.putInt(indexKey, index)
            page.arguments = arguments
            fragment.pages.add(page)
            index++
        }
        fragment.pagerAdapter = MagicPagerAdapter(fragment, pages, fragment)
        val viewPager = (fragment.binding as GuideFirstBinding).viewPager
        viewPager.offscreenPageLimit = 1
        val tabLayout = (fragment.binding as GuideFirstBinding).viewPager
        tabLayout.setSaveEnabled(false)
        val viewPager2 = (fragment.binding as GuideFirstBinding).viewPager
        viewPager2.adapter = fragment.pagerAdapter
        o0OOOooO(
            (fragment.binding as GuideFirstBinding).tabLayout,
            (fragment.binding as GuideFirstBinding).viewPager,
            true, true,
            TabConfigurator(fragment, pages)
        ).o0O0O0O0()
        val tabLayout2 = (fragment.binding as GuideFirstBinding).tabLayout
        val listener = TabSelectionListener(fragment)
        if (!tabLayout2.oO0OOoOO.contains(listener)) tabLayout2.oO0OOoOO.add(listener)
        fragment.selectTab((fragment.binding as GuideFirstBinding).tabLayout.ooOo0oOO(0), true)
    }
}

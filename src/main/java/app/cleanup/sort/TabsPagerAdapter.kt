package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as o0Oo0O0O_2
import androidx.fragment.app.FragmentPagerAdapter as oo0oooo

class TabsPagerAdapter(
    val fragments: List<Fragment>,
    fm: o0Oo0O0O_2
) : oo0oooo(fm,
    1
) {

    override
    fun getCount(): Int {
        return fragments.size
    }

    override
    fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}

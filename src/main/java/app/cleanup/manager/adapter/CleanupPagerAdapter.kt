/*
 * Serves a fixed list of fragments to a pager, one page per list entry, and keeps track of which
 * fragment the pager currently shows.
 */
package app.cleanup.manager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CleanupPagerAdapter(
    fm: FragmentManager?,
    private val fragments: ArrayList<Fragment>,
) :
    FragmentPagerAdapter(fm!!) {
    lateinit var currentFragment: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // This is set on each primary-page change, and reading it before the first call throws.
        currentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }
}

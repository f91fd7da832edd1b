/*
 * Supplies ViewPager pages and tab titles by position from two lists owned by the caller, with the
 * page count taken from the fragment list.
 */
package app.gallery.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import pages.gallery.photos.PhotoListFragment

class GalleryPagerAdapter(
    photoListFragment: PhotoListFragment,
    private val fragments: ArrayList<Any>,
    private val titles: List<CharSequence>,
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles must hold at least as many entries as fragments, otherwise a position near the
        // end throws IndexOutOfBoundsException.
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        // Every element of fragments must be a Fragment, or this cast throws ClassCastException.
        return fragments[position] as Fragment
    }
}

/*
 * Keeps PhotoListFragment's curMgrId in step with the ViewPager: selecting page 0 sets one id and
 * any other page sets a second one, while scroll callbacks do nothing.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher
import media.photo.list.PhotoListFragment

class PageChangeListener2(private val photoListFragment: PhotoListFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        var curMgrId = if (position == 0) StringCipher.decode(byteArrayOf(), 0x20) else StringDecoder.decode(byteArrayOf(), 0x44)
        photoListFragment.curMgrId = curMgrId
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

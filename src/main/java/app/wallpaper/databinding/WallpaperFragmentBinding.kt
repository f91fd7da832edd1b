/*
 * Holds the wallpaper list host's tabs and pager, looked up once at construction; inflate builds
 * the root from wallpaper_fragment and wraps it.
 */
package app.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import net.ixranix.qectswifi.R

/** The views of the wallpaper list host (WallpaperFragment) that its observers use. */
class WallpaperFragmentBinding(private val rootView: View) : ViewBinding {
    /**
     * The !! throws NullPointerException at construction if either id is missing from the inflated
     * view.
     */
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)!!
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attach true and a parent given, the parent is returned and becomes the root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WallpaperFragmentBinding =
            WallpaperFragmentBinding(inflater.inflate(R.layout.wallpaper_fragment, parent, attach))
    }
}

/*
 * Wraps a CoordinatorLayout root and looks up its app bar, header, tabs, pager and scroll-to-top
 * button once, when the binding is built. inflate inflates the layout and hands its root here;
 * getRoot returns that same root.
 */
package app.magic.camera.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import net.ixranix.qectswifi.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/** The views of the face-effect camera's template host (FenriZaFragment) that its listeners use. */
class GuideFirstBinding(private val rootView: CoordinatorLayout) : ViewBinding {
    /**
     * The !! makes a missing id fail with NullPointerException while the binding is built.
     */
    val appBarContainer: AppBarLayout = rootView.findViewById(R.id.appBarContainer)!!
    val headerLayout: LinearLayout = rootView.findViewById(R.id.headerLayout)!!
    val tabLayout: TabLayout = rootView.findViewById(R.id.tabLayout)!!
    val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)!!
    val ivScrollToTop: ImageView = rootView.findViewById(R.id.ivScrollToTop)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuideFirstBinding =
            GuideFirstBinding(inflater.inflate(R.layout.magic_fenri_za, parent, attach) as CoordinatorLayout)
    }
}

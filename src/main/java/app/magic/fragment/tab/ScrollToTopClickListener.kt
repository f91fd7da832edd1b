/*
 * On click, if the app bar is not fully expanded and pages exist, it scrolls the selected tab
 * page's RecyclerView to position 0. It then resets the AppBarLayout behavior offset to 0, which
 * expands the header again.
 */
package app.magic.fragment.tab

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.photo.editor.magic.databinding.MagicFragmentTabBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * 置顶按钮点击事件，展开AppBar并滚动到顶部。
 */
class ScrollToTopClickListener(private val mFragment: FenriZaFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val params: CoordinatorLayout.LayoutParams = mFragment.binding.appBarContainer.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // Only an AppBarLayout.Behavior exposes the offset, so with any other behavior the click
        // does nothing.
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior: AppBarLayout.Behavior = behavior as AppBarLayout.Behavior
            val top = appBarLayoutBehavior.topAndBottomOffset
            // An offset of 0 means the bar is already expanded, so nothing happens.
            // selectedPosition must be a valid index into fragments, and that page must be a
            // MagicTabFragment, or the cast throws.
            if (top != 0 && mFragment.fragments.size > 0) {
                //获取当前fragment，并滚动到顶部
                val currentFragment = mFragment.fragments[mFragment.selectedPosition] as MagicTabFragment
                (currentFragment.binding as MagicFragmentTabBinding).recyclerView.scrollToPosition(0)
                //展开AppBar
                appBarLayoutBehavior.setTopAndBottomOffset(0)
            }
        }
    }
}

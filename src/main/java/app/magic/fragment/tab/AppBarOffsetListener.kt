/*
 * Shows the host fragment's scroll-to-top button once the app bar has been scrolled more than 1000
 * pixels up, and hides it otherwise.
 */
package app.magic.fragment.tab

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * AppBarOffsetListener: 监听 AppBarLayout 偏移变化事件，控制置顶按钮的显示。
 */
class AppBarOffsetListener(
    private val fragment: FenriZaFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        val binding = fragment.binding
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        // For example, -1200 shows the button and -800 hides it.
        binding.ivScrollToTop.run {
            // 根据实际偏移量显示/隐藏置顶按钮
            visibility = if (offset < -1000) View.VISIBLE else View.INVISIBLE
        }
    }
}

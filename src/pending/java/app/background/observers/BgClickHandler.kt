/*
 * Handles a view click by refreshing the fragment's background view model, but only while the
 * background is visible.
 */
package app.background.observers

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgClickHandler(private val fragment: BgMainFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            if (isBgVisible()) {
                getBgViewModel().refresh()
            }
        }
    }
}

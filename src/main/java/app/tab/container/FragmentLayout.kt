/*
 * A FrameLayout that hosts a fragment inside itself: setLayoutFragment gives the navigator this
 * view's own id as the container.
 */
package app.tab.container

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crash.handler.FragmentNavigator

/** The content area of a tab page: shows the loaded page in itself. */
class FragmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Set the id from XML or setId before calling; when the id is unset, the default View.NO_ID is
     * passed as it is.
     */
    fun setLayoutFragment(navigator: FragmentNavigator, manager: FragmentManager, fragment: Fragment, tag: String) =
        navigator.showFragment(manager, fragment, id, tag)
}

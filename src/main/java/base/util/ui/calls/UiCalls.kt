/*
 * Static helpers that set the status bar colour on a window and the system UI visibility flags on
 * a view.
 */
package base.util.ui.calls

import android.view.View
import android.view.Window

/** Window calls the screens make through a hidden method name; each does what its name says. */
object UiCalls {
    /** Colours the status bar and answers the window's decor view. */
    @JvmStatic
    fun applyStatusBarColor(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        // Window.statusBarColor shows only when the window draws system bar backgrounds.
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun setSystemUiFlags(bytes: ByteArray, key: Int, view: View, flags: Int) {
        // Assigning replaces all earlier flags on the view rather than adding to them.
        view.systemUiVisibility = flags
    }
}

/*
 * Serializable, so one router with all its page options can be put into an Intent or Bundle as a
 * single value.
 */
package app.config.strings

import java.io.Serializable

/** How a flow step's page is opened and laid out, as its page maker asks (see `FlowRegistry`, `CameraBaseActivity`). */
class ActivityRouter : Serializable {
    /** The page's gravity in the window. */
    var windowFlags: Int = 0
    /** Closes the pages of the task before (the flow's earlier steps) when opening this one. */
    var clearTask: Boolean = false
    var animate: Boolean = true
    var transparent: Boolean = false
    /** Kept for the page makers that set it; the host has no use for it. */
    var mode: Int = 0
    /**
     * The margins are kept in left, top, right, bottom order and stay 0 until setLayout fills all
     * four at once.
     */
    val margins = IntArray(4)

    fun setLayout(left: Int, top: Int, right: Int, bottom: Int) {
        margins[0] = left; margins[1] = top; margins[2] = right; margins[3] = bottom
    }
}

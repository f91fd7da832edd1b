/*
 * Holds mutable display state for one item: its view, position, alpha, visibility and checked
 * flag.
 */
package app.ui.common.layout

import android.view.View

class ItemState {
    @JvmField var view: View? = null
    @JvmField var left: Int = 0
    @JvmField var top: Int = 0
    @JvmField var alpha: Int = 255
    @JvmField var visible: Boolean = true
    @JvmField var checked: Boolean = false
}

/*
 * Callers set the fields first; create then builds the PopupWindow from contentView, or else
 * inflates layoutId. It applies focus, outside touch and the dismiss listener, and only then
 * passes the view and this builder to viewCreatedListener, so onClose already works inside the
 * binder. Before create, showAt and dismiss do nothing and isShowing answers false.
 */
package app.news.ui.screens.main.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.news.lock.screen.ui.listeners.cards.AdListeners

/**
 * The lock-screen settings popup (written from EmptyScreenFragment and PopupClickListener): made from a layout (or a
 * given view), its content wired by [viewCreatedListener], shown below its anchor.
 */
class PopupWindowBuilder : AdListeners() {
    var focusable = false
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var outsideTouchable = false
    var viewCreatedListener: AdListeners.ViewBinder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null
    private var popup: PopupWindow? = null

    fun create(): PopupWindowBuilder {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes its content's measured
        // width and height.
        popup = PopupWindow(view, -2, -2, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setOnDismissListener(dismissListener)
        }
        viewCreatedListener?.bind(view, this)
        return this
    }

    fun isShowing(): Boolean = popup?.isShowing == true

    fun showAt(anchor: View, xOffset: Int, yOffset: Int) {
        popup?.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    override fun onClose() = dismiss()
}

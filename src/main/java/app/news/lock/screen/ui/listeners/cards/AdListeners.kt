/*
 * A popup subclass supplies onClose. Its ViewBinder receives the content view together with the
 * popup itself, so buttons wired there can call onClose.
 */
package app.news.lock.screen.ui.listeners.cards

import android.view.View

/** A lock-screen popup as its content binder sees it (written from CloseButtonBinder): closing it. */
abstract class AdListeners {
    /** Wires the popup's content view once it is made. */
    interface ViewBinder {
        fun bind(view: View, listeners: AdListeners)
    }

    abstract fun onClose()
}

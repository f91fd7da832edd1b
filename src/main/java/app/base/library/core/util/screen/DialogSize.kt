package app.base.library.core.util.screen

import android.view.ViewGroup

/** The window size of the award dialogs: they cover the screen, their layout places the card. */
object DialogSize {
    fun width(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun height(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}

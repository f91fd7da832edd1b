package app.base.ui.util

import android.content.res.Resources

/** Screen sizes in pixels, under the name the console's dialogs call them by. */
object BaseFragment {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}

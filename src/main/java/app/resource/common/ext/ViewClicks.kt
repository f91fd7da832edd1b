/*
 * Replaces any click listener on the view with one that runs action.
 */
package app.resource.common.ext

import android.view.View

object ViewClicks {
    @JvmStatic
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}

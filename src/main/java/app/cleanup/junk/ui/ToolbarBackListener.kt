/*
 * Click listener that finishes the toolbar's Activity; when the toolbar's context isn't an
 * Activity, the click does nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(val toolbar: Toolbar): View.OnClickListener {
    override fun onClick(view: View) {
        if (toolbar.context is Activity) (toolbar.context as Activity).finish()
    }
}

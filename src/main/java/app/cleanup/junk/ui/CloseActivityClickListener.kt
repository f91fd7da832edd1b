/*
 * Click handler that finishes the hosting Activity; with any other kind of Context the click does
 * nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.content.Context
import android.view.View

class CloseActivityClickListener(junkHeader: JunkHeaderItem, val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (context is Activity) context.finish()
    }
}

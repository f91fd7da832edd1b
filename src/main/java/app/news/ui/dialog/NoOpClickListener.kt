/*
 * Click listener that does nothing, so the button only dismisses the dialog.
 */
package app.news.ui.dialog

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) { /* No Operation */
    }
}

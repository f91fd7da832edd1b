/*
 * Empty click handler used for the close dialog's negative button, which therefore only dismisses.
 */
package app.news.listeners

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}

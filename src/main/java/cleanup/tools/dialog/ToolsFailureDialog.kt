/*
 * Builds a cancelable AlertDialog from the failure layout, shows it, then makes the layout's
 * button cancel it.
 */
package cleanup.tools.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.cleanup.main.IdRes
import app.cleanup.main.LayoutIds

object ToolsFailureDialog {
fun showFailureDialog(context: Context) {
    val layout = View.inflate(context, LayoutIds.cleanupx_open_tools_failure,null)
    // The cast throws if this ID is missing from the layout or is not a Button.
    val button = layout.findViewById<View>(IdRes.button) as Button
    val alertDialog = AlertDialog.Builder(context)
    alertDialog.setView(layout)
    alertDialog.setCancelable(true)

    val dialog = alertDialog.create()
    dialog.show()

    // Set after create() so the lambda can capture the dialog it cancels.
    button.setOnClickListener {
        dialog.cancel()
    }
}
}

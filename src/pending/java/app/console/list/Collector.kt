package app.console.list

import android.content.DialogInterface
import android.widget.EditText
import app.strings.StringDecoder

/**
 * The OK button of the console's password dialog: the right password opens the console list.
 * The password is a hidden string here, so no input matches it.
 */
class Collector(private val task: ConsoleDialogTask, private val input: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val password = StringDecoder.decode(byteArrayOf(), 0)
        if (password.isNotEmpty() && input.text.toString() == password) {
            task.showSheet()
        }
    }
}

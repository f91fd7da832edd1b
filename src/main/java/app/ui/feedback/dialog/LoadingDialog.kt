/*
 * A plain dialog whose content is built in code when it is first created: a horizontal row holding
 * an indeterminate spinner and then one line of text, centred vertically.
 */
package app.ui.feedback.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small dialog with a spinner and a message. */
class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * Made together with the dialog, so setMessage can be called before show; the text appears
     * once onCreate has put the view into the row.
     */
    private val messageView = TextView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp in pixels, truncated: a density of 2.75 gives 44.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(messageView.apply { setPadding(pad, 0, 0, 0) })
        })
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}

/*
 * Binds the console screen's header and list. setTitle stores the title and requests a rebind,
 * bindViews then writes it to the title view, and the list is left for callers to fill.
 */
package app.console.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.PendingBindingBase

/** Binding of ppp_layout_console_list: the console's title and its list. */
class PppLayoutConsoleListBinding(root: View) : PendingBindingBase(null, root) {
    val titleText: TextView = root.requireViewById(R.id.console_title)
    val list: RecyclerView = root.requireViewById(R.id.console_list)
    private var title: CharSequence? = null

    fun setTitle(title: CharSequence?) {
        this.title = title
        requestRebind()
    }

    override fun bindViews() {
        // Unlike the row binding, a null title is written through and empties the text view.
        titleText.text = title
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id sets the title; a value that is not text sets null and reports false.
        setTitle(value as? CharSequence)
        return value is CharSequence
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PppLayoutConsoleListBinding =
            PppLayoutConsoleListBinding(inflater.inflate(R.layout.ppp_layout_console_list, parent, attach))
    }
}

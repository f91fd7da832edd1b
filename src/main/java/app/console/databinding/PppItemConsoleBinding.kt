/*
 * Binds one console row. setData stores the item and asks the base for a rebind, and the bindViews
 * pass that follows copies the item's label and state into the two text views.
 */
package app.console.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.console.list.AbsConsoleFragment
import app.databinding.PendingBindingBase

/** Binding of ppp_item_console: one console row, its label and its checked state. */
class PppItemConsoleBinding(root: View) : PendingBindingBase(null, root) {
    val itemLayout: View = root.requireViewById(R.id.console_item_layout)
    val label: TextView = root.requireViewById(R.id.console_label)
    val state: TextView = root.requireViewById(R.id.console_state)

    var data: AbsConsoleFragment.ConsoleItem? = null
        private set

    fun setData(item: AbsConsoleFragment.ConsoleItem?) {
        data = item
        requestRebind()
    }

    override fun bindViews() {
        // With no item, both texts keep whatever they showed before; nothing is cleared.
        val item = data ?: return
        label.text = item.label
        state.text = item.state
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id is taken. A value that is not a ConsoleItem still sets data to null, and
        // the call then reports false.
        setData(value as? AbsConsoleFragment.ConsoleItem)
        return value is AbsConsoleFragment.ConsoleItem
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PppItemConsoleBinding =
            PppItemConsoleBinding(inflater.inflate(R.layout.ppp_item_console, parent, attach))
    }
}

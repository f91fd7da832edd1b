package app.console.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R

/** Binding of ppp_layout_console_list: the console's title and its list. */
class PppLayoutConsoleListBinding(root: View) : ViewDataBinding(null, root, 0) {
    val titleText: TextView = root.requireViewById(R.id.console_title)
    val list: RecyclerView = root.requireViewById(R.id.console_list)
    private var title: CharSequence? = null

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        requestRebind()
    }

    override fun executeBindings() {
        titleText.text = title
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        setTitle(value as? CharSequence)
        return value is CharSequence
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PppLayoutConsoleListBinding =
            PppLayoutConsoleListBinding(inflater.inflate(R.layout.ppp_layout_console_list, parent, attach))
    }
}

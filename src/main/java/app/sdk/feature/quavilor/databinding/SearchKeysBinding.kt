package app.sdk.feature.quavilor.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.search.viewmodel.SearchQuery
import net.ixranix.qectswifi.R

/** A hot word's row on the search page (SearchKeysItem): the word's text. */
class SearchKeysBinding(root: TextView) : ViewDataBinding(null, root, 0) {
    var query: SearchQuery? = null
        set(value) {
            field = value
            (root as TextView).text = value?.text
        }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SearchKeysBinding(inflater.inflate(R.layout.search_keys, parent, attach) as TextView)
    }
}

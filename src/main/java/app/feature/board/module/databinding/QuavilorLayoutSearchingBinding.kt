/*
 * Wraps the inflated search layout and finds its views by id at construction. Input and view model
 * are kept in step by hand, not by generated bindings: setting vm copies its searchText into the
 * input, and each later edit writes the input's text back. All binding hooks are empty, so nothing
 * is ever pending.
 */
package app.feature.board.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.search.viewmodel.SearchViewModel
import net.ixranix.qectswifi.R

/** The search page's binding (SearchFragment): its input, buttons and hot-word list; the input edits [vm]'s search text. */
class QuavilorLayoutSearchingBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * requireViewById throws at construction if the layout lacks any of these ids.
     */
    @JvmField val searchInput: EditText = root.requireViewById(R.id.search_input)
    @JvmField val searchButton: View = root.requireViewById(R.id.search_button)
    @JvmField val backButton: View = root.requireViewById(R.id.back_button)
    @JvmField val clearButton: View = root.requireViewById(R.id.clear_button)
    @JvmField val keywordList: RecyclerView = root.requireViewById(R.id.keyword_list)

    var vm: SearchViewModel? = null
        set(value) {
            field = value
            // setText fires the listener registered in init, which writes the same text straight
            // back into searchText.
            searchInput.setText(value?.searchText?.get())
        }

    init {
        // Registered before any vm is set; while vm is null, an edit reaches no view model.
        searchInput.doAfterTextChanged { vm?.searchText?.set(it?.toString()) }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * Nothing is generated here, so the framework never schedules a binding pass for this class.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            QuavilorLayoutSearchingBinding(inflater.inflate(R.layout.quavilor_layout_searching, parent, attach))
    }
}

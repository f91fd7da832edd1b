/*
 * Binding for one document-sort tab. It looks up the list, count text, select-all controls, empty
 * view and bottom bar once from root, after the base constructor has run.
 */
package com.app.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.module.databinding.CleanBindingBase
import com.app.feature.R

/** Binding of cleanup_fragment_document_sort_clean (DocumentSortFragment, one document tab). */
class CleanupFragmentDocumentSortCleanBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    /**
     * requireViewById throws IllegalArgumentException for a missing id, so the layout must contain
     * all seven views or construction fails.
     */
    val listView: View = root.requireViewById(R.id.document_list_view)
    val countText: TextView = root.requireViewById(R.id.count_text)
    val selectAllButton: View = root.requireViewById(R.id.select_all_button)
    val selectAllBox: View = root.requireViewById(R.id.select_all_box)
    val recyclerView: RecyclerView = root.requireViewById(R.id.recycler_view)
    val emptyView: View = root.requireViewById(R.id.empty_view)
    val bottomBar: View = root.requireViewById(R.id.bottom_bar)
}

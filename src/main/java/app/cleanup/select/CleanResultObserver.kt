/*
 * Watches a LiveData and, on each change, reloads the fragment's items from the view model's tile
 * children. If there are none, it posts a report and shows the empty view instead of the list and
 * bottom bar. Otherwise it shows the list and bar. Either way it then refreshes items using the
 * first filter flag.
 */
package app.cleanup.select

import android.view.View
import androidx.lifecycle.Observer
import network.request.ApiRequests
import app.tabs.viewmodel.DocumentsViewModel
import com.app.feature.databinding.CleanupFragmentDocumentSortCleanBinding
import app.strings.StringDecoder

class CleanResultObserver<T>(@JvmField val fragment: DocumentSortFragment) : Observer<T> {
  override fun onChanged(result: T) {
    val viewModel = fragment.getViewModel() as DocumentsViewModel
    fragment.items = viewModel.tile?.children
    if (fragment.items.isNullOrEmpty()) {
      val filterFlags = (fragment.getViewModel() as DocumentsViewModel).mode
      val event = StringDecoder.decode(byteArrayOf(), 12)
      // The label depends on the mode: 2 picks one label, 4 another, and any other value a third.
      val label = if (filterFlags != 2) {
        if (filterFlags != 4) oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
        else oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
      } else {
        StringDecoder.decode(byteArrayOf(), 194)
      }
      ApiRequests.postReport(event, label)
      // Nothing found: only the empty view is shown
      val binding = fragment.binding
      binding.emptyView.visibility = View.VISIBLE
      binding.listView.visibility = View.GONE
      binding.bottomBar.visibility = View.GONE
    } else {
      val binding = fragment.binding
      binding.emptyView.visibility = View.GONE
      binding.listView.visibility = View.VISIBLE
      binding.bottomBar.visibility = View.VISIBLE
    }
    // This runs on both branches, so the refresh happens even when the list is empty.
    val index = fragment.filterFlags[0]
    DocumentSortFragment.refreshItems(fragment, index)
  }
}

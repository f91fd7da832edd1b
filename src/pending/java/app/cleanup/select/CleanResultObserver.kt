package app.cleanup.select

import android.view.View
import androidx.lifecycle.Observer
import app.cleaner.media.stat.EventReporter
import app.tabs.viewmodel.DocumentsViewModel
import app.cleaner.module.databinding.DocumentSortBinding
import app.strings.StringDecoder

class CleanResultObserver<T>(@JvmField val fragment: DocumentSortFragment) : Observer<T> {
  override fun onChanged(result: T) {
    val viewModel = fragment.getViewModel() as DocumentsViewModel
    val scanResult = viewModel.scanResult
    fragment.fileList = scanResult?.files
    if (fragment.fileList.isNullOrEmpty()) {
      val filterFlags = (fragment.getViewModel() as DocumentsViewModel).filterFlags
      val event = StringDecoder.decode(byteArrayOf(), 12)
      val label = if (filterFlags != 2) {
        if (filterFlags != 4) oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
        else oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
      } else {
        StringDecoder.decode(byteArrayOf(), 194)
      }
      EventReporter.reportShow(event, label)
      // Nothing found: only the empty view is shown
      val binding = fragment.getBinding() as DocumentSortBinding
      binding.emptyView.visibility = View.VISIBLE
      binding.listView.visibility = View.GONE
      binding.bottomBar.visibility = View.GONE
    } else {
      val binding = fragment.getBinding() as DocumentSortBinding
      binding.emptyView.visibility = View.GONE
      binding.listView.visibility = View.VISIBLE
      binding.bottomBar.visibility = View.VISIBLE
    }
    val index = fragment.typeList[0]
    DocumentSortFragment.showType(fragment, index)
  }
}

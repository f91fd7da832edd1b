/*
 * Keeps per-screen state: an index, the mode, a current Tile held directly, and LiveData of
 * Result2 values, counts and tiles for observers. The Factory hands back a new instance on each
 * create call.
 */
package app.tabs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model3.Tile
import app.net.models.Result2
import app.ui.binding.BaseViewModel

class DocumentsViewModel : BaseViewModel() {
  var index = 0
  /** The screen's kind from the host's intent: 2 images, 3 videos, 4 documents. */
  var mode = 0
  var tile: Tile? = null
  val results = MutableLiveData<Result2>()
  val numbers = MutableLiveData<Int>()
  val tiles = MutableLiveData<Tile>()

  class Factory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(TClass: Class<T>): T = DocumentsViewModel() as T
  }
}

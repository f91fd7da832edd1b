package app.tabs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model3.Tile
import app.net.models.Result2
import app.cleanup.ui.binding.base.BaseViewModel

class DocumentsViewModel : BaseViewModel() {
  var index = 0
  var tile: Tile? = null
  val results = MutableLiveData<Result2>()
  val numbers = MutableLiveData<Int>()
  val tiles = MutableLiveData<Tile>()

  class Factory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(TClass: Class<T>): T = DocumentsViewModel() as T
  }
}

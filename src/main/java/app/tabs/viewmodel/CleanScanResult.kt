/*
 * Holds a SyncState both as a plain field and as observable LiveData, and nothing here links the
 * two. The Factory returns a new instance for any requested class.
 */
package app.tabs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.net.models.SyncState
import app.ui.binding.BaseViewModel
import app.strings.StringDecoder

class CleanScanResult : BaseViewModel() {
  companion object {
    private val TAG = StringDecoder.decode(byteArrayOf(), 88)
  }

  var syncState: SyncState = SyncState()
  val states = MutableLiveData<SyncState>()

  class Factory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(TClass: Class<T>): T = CleanScanResult() as T
  }
}

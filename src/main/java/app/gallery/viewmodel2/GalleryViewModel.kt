package app.gallery.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.transfer.Header
import app.model.transfer.Record
import app.ui.binding.BaseViewModel

class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {

    /**
     * The LiveData of the repository's media list.
     */
    val mediaLive: MutableLiveData<List<Record>> = repository.media

    /**
     * The LiveData of the repository's bucket list.
     */
    val bucketsLive: MutableLiveData<List<Header>> = repository.buckets

    companion object {
        /**
         * The default sort order value.
         */
        const val DEFAULT_ORDER = 0
    }

    class GalleryViewModelFactory(private val repository: GalleryRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }
}

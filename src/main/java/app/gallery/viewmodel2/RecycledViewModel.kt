package app.gallery.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.gallery.data.model.Item
import app.ui.binding.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * A ViewModel class for Recycled items.
 */
class RecycledViewModel(private val repository: RecycledRepository) : BaseViewModel() {

    /**
     * The LiveData of the repository's recent items.
     */
    val items: LiveData<List<Item>> = repository.recentItems

    val recycledItems: LiveData<List<Item>> = repository.largeItems

    /**
     * Inserts an [Item] in database.
     *
     * @param item The item to be inserted.
     */
    fun insert(item: Item) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    /**
     * Picks the LiveData that matches [type].
     *
     * @param type The type of the items to be shown.
     *
     * @return [recycledItems] for the recycled type, [items] otherwise.
     */
    fun selectItems(type: String): LiveData<List<Item>> {
        return when (type) {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 116) -> recycledItems
            else -> items
        }
    }

    class RecycledViewModelFactory(private val repository: RecycledRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}

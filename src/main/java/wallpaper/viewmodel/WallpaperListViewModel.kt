package wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class WallpaperListViewModel : BaseViewModel() {
    val items = MutableLiveData<List<Any>>()

    /** Hands the list out again, so its cells bind (and their ads load) anew. */
    fun refresh() {
        items.value = items.value
    }
}

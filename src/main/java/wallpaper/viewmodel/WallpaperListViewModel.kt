package wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class WallpaperListViewModel : BaseViewModel() {
    val items = MutableLiveData<List<Any>>()
}

/*
 * Loads wallpaper data once, when the view model is created, inside launch. The one result object
 * is published to both wallpapers and detailWallpapers, and tags is never set in this class.
 */
package wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.camera.http.repository.ImageNetDataRepository
import app.coroutines.CoroutineScopes
import app.network.api.WallImages

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }

    val wallpapers = MutableLiveData<WallImages>()
    val detailWallpapers = MutableLiveData<WallImages>()
    val tags = MutableLiveData<List<String>>()

    init {
        launch(CoroutineScopes.dispatcher) {
            val data = repository.getWallpaperDataFromNet()
            wallpapers.value = data
            detailWallpapers.value = data
        }
    }
}

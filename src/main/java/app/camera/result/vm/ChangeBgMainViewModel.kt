/*
 * Fetches an image configuration on the IO dispatcher as soon as the view model is created and
 * publishes the whole response to items. When the response's image array is non-empty, it also
 * derives an ordered list of distinct type names into typeList, so observers can read the raw data
 * and the type list separately.
 */
package app.camera.result.vm

import app.base.ui.BaseViewModel
import app.network.api.ImageConfigResponse
import app.camera.http.repository.ImageNetDataRepository
import app.image.gallery.LogHelper
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import oOo00O00.o0O00o00.AnyThreadLiveData

class ChangeBgMainViewModel : BaseViewModel() {
    private val repository: ImageNetDataRepository by lazy { ImageNetDataRepository() }
    val items: AnyThreadLiveData<ImageConfigResponse> = AnyThreadLiveData()
    val typeList: AnyThreadLiveData<List<String>> = AnyThreadLiveData()

    fun publishTypes(items: ImageConfigResponse) {
        // Only the first entry of each type is kept, and the kept entries are then ordered by
        // typeSort parsed as an int. For example, (A,2),(B,1),(A,3) becomes (A,2),(B,1), which
        // sorts to [B, A]. A null imgArr or typeSort throws, as does a non-numeric typeSort.
        val list = items.imgArr!!.distinctBy { it.type }.sortedBy { it.typeSort!!.toInt() }
        typeList.update(ArrayList<String>().apply {
            list.forEach { add(it.type!!) }
        })
    }

    fun loadTypes() {
        launch(Dispatchers.IO) {
            val responce = repository.getImageDataFromNet()
                items.update(responce)
                LogHelper.logger.info(StringDecoder.decode(byteArrayOf(), 50) + responce.imgArr!!.firstOrNull())
            // An empty array leaves typeList unchanged.
            if (responce.imgArr!!.isNotEmpty()) {
                publishTypes(responce)
            }

        }
    }

    init {
        loadTypes()
    }
}

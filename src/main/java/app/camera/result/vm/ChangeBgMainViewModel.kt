package app.camera.result.vm

import app.base.ui.BaseViewModel
import app.network.api.ImageConfigResponse
import app.camera.http.repository.ImageNetDataRepository
import app.image.gallery.LogHelper
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import oOo00O00.o0O00o00.o0Oo0O0O_2

class ChangeBgMainViewModel : BaseViewModel() {
    private val repository: ImageNetDataRepository by lazy { ImageNetDataRepository() }
    val items: o0Oo0O0O_2<ImageConfigResponse> = o0Oo0O0O_2()
    val typeList: o0Oo0O0O_2<List<String>> = o0Oo0O0O_2()

    fun publishTypes(items: ImageConfigResponse) {
        val list = items.imgArr!!.distinctBy { it.type }.sortedBy { it.typeSort!!.toInt() }
        typeList.oOo00O00(ArrayList<String>().apply {
            list.forEach { add(it.type!!) }
        })
    }

    fun loadTypes() {
        launch(Dispatchers.IO) {
            val responce = repository.getImageDataFromNet()
                items.oOo00O00(responce)
                LogHelper.logger.info(StringDecoder.decode(byteArrayOf(), 50) + responce.imgArr!!.firstOrNull())
            if (responce.imgArr!!.isNotEmpty()) {
                publishTypes(responce)
            }

        }
    }

    init {
        loadTypes()
    }
}

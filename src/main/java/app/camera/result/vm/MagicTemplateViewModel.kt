/*
 * Builds the records shown for one item type from an image configuration response and publishes
 * them on resultList. Items are grouped by type, the requested type's items are sorted numerically
 * by imgSort, and each becomes a ParcelRecord carrying a cell size computed for a two-column grid.
 */
package app.camera.result.vm

import app.base.ui.BaseViewModel
import app.util.DensityUtils
import app.network.api.ImageConfigResponse
import app.camera.face.info.ParcelRecord
import app.image.gallery.LogHelper
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.common.ui.kit.core.fragment.ScreenUtils
import kotlin.math.absoluteValue
import androidx.lifecycle.MutableLiveData

class MagicTemplateViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<ParcelRecord>>()

    fun loadItemsByType(imageApiResponse: ImageConfigResponse, itemType: String) {
        val datas = java.util.ArrayList<ParcelRecord>()
        // 先把所有列表按照对应的type放到Map中
        val mapData = imageApiResponse.imgArr!!.groupBy { it.type }
        val spanCount = 2
        val spacing = DensityUtils.dpToPx(30.0f)
        val totalSpacing = spacing

        // Each column gets half of the screen width left after the 30 dp spacing; for example, a
        // 1080 px screen at 3x density loses 90 px, giving (1080 - 90) / 2 = 495.
        val itemWidth = (ScreenUtils.getScreenWidth() - totalSpacing) / spanCount
        // Height keeps a 3:4 width-to-height ratio, so 495 becomes 660.
        val itemHeight = itemWidth * 4 / 3

        LogHelper.getInstance().log(ObfuscatedStringDecoder.decode(byteArrayOf(),155) + ScreenUtils.getScreenWidth().absoluteValue + ObfuscatedStringDecoder.decode(byteArrayOf(),185) +itemWidth)
        // 先判断资源所在的键在不在
        val collectItems = mapData[itemType]
        // If the type has no entry, no records are added, but the empty list is still posted.
        collectItems?.sortedWith(ItemIndexComparator())?.forEach {
            val record = ParcelRecord(
                it.typeSort!!,
                it.imgSort!!,
                it.url!!,
                it.name!!,
                MiscUtils.finishWithDecoded(byteArrayOf(), 71, StringBuilder().append(it.imgUseCount)),
                it.imgLikeCount!!,
                itemWidth,
                itemHeight
            )
            datas.add(record)
        }
        resultList.postValue(datas)
    }
}

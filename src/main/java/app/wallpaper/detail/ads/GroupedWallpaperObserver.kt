/*
 * Builds the item list for one wallpaper tab from a WallImages update. Only images whose type
 * equals tagType are kept, sorted by imgSort. Each one becomes a cell sized for a two-column grid,
 * and the finished list replaces the view model's items.
 */
package app.wallpaper.detail.ads

import androidx.lifecycle.Observer
import app.util.DensityUtils
import app.image.gallery.LogHelper
import app.ui.image.ImageSize
import app.network.api.ImageInfo
import app.network.api.WallImages
import app.camera.face.info.FaceInfo as WallpaperItem
import app.strings.StringCodec
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as TextCodec
import app.util.misc.MiscUtils
import wallpaper.viewmodel.IdOrderComparator

class GroupedWallpaperObserver<T>(private val holder: WallpaperTabFragment, private val tagType: String) : Observer<WallImages> {

    override fun onChanged(it: WallImages) {
        val listViewModel = holder.viewModel
        val list = ArrayList<Any>()
        // imgArr!! throws when the update has no image array; groupBy keeps each type's images in
        // their incoming order.
        val groups = it.imgArr!!.groupBy { info -> info.type }
        // two columns sharing the screen width minus 30dp, cells in a 9:16 ratio
        val width = (MiscUtils.getScreenWidth() - DensityUtils.dpToPx(30.0f)) / 2
        val height = width * 16 / 9
        LogHelper.logger.log(StringCodec.decode(byteArrayOf(), 46) + Math.abs(MiscUtils.getScreenWidth())
                + StringCodec.decode(byteArrayOf(), 5) + width)
        LogHelper.logger.log(StringCipher.decode(byteArrayOf(), 25) + tagType)
        groups[tagType]?.sortedWith(IdOrderComparator<ImageInfo>())?.let { sorted ->
            var count = 0
            for (info in sorted) {
                // Every field is unwrapped with !!, so a single null field in any image aborts the
                // whole update.
                list.add(WallpaperItem(info.typeSort!!, info.imgSort!!, info.url!!, info.preUrl!!, info.fileType!!,
                        info.name!!, TextCodec.appendDecoded(byteArrayOf(), 160, StringBuilder().append(info.imgUseCount)),
                        info.imgLikeCount!!, width, height, false))
                // an extra item follows every fourth wallpaper
                if (++count == 4) {
                    // For six wallpapers the list holds seven entries: four cells, one ImageSize,
                    // then two cells. No extra item follows a trailing run shorter than four.
                    list.add(ImageSize(width, height))
                    count = 0
                }
            }
        }
        listViewModel.items.value = list
    }
}

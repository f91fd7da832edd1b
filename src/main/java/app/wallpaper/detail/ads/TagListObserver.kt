/*
 * Publishes the tag list as one entry per distinct image type. The types are ordered by the
 * typeSort of the first image seen with each type.
 */
package app.wallpaper.detail.ads

import androidx.lifecycle.Observer
import app.network.api.ImageInfo
import app.network.api.WallImages
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import wallpaper.viewmodel.IdAscendingComparator

class TagListObserver<T>(private val holder: WallpaperFragment) : Observer<WallImages> {

    override fun onChanged(it: WallImages) {
        val tList = holder.viewModel.tags
        val dataList = mutableListOf<String>()

        // keep the first image of each type, then order the types by their sort value
        val types = hashSetOf<String?>()
        val resList = mutableListOf<ImageInfo>()
        it.imgArr!!.forEach {
            // add returns false for a type already seen, so only the first image of each type is
            // kept. A null type counts as one key and makes type!! throw.
            if (types.add(it.type)) resList.add(it)
        }
        resList.sortedWith(IdAscendingComparator<ImageInfo>()).forEach( { dataList.add(it.type!!) })
        tList.value = dataList
    }
}

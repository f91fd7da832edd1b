/*
 * Adapts a two-argument callback to the detail fragment: each call stores its Boolean in
 * detailFlag and ignores the Int.
 */
package app.wallpaper.detail.ads

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlin.jvm.internal.Lambda

/**
 * 回调：把第二个参数写入详情页的标志位，第一个参数不使用。
 */
class DetailFlagLambda(@JvmField val detailFragment: WallpaperDetailFragment) : Lambda<Unit>(2), (Int, Boolean) -> Unit {

    override fun invoke(index: Int, flag: Boolean) {
        detailFragment.detailFlag = flag
    }
}

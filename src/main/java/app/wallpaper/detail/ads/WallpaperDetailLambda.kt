/*
 * Callback taking an Int code. Only -1 acts, showing a dialog through AdDialogHelper on the
 * fragment's child fragment manager; any other value is ignored.
 */
package app.wallpaper.detail.ads

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import ad.dialog.AdDialogHelper
import app.strings.StringCodec

class WallpaperDetailLambda(@JvmField val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            -1 -> {
                val dialog = StringCodec.decode(byteArrayOf(), 156)
                val binding = AdCardsBinding(this)
                AdDialogHelper.showDialog(dialog, fragment.childFragmentManager, callback = AdViewBinding(binding))
            }
        }
    }
}

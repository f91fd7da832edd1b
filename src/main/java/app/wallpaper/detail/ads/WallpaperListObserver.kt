/*
 * Forwards each list update to the holder's adapter, casting away element nullability unchecked.
 */
package app.wallpaper.detail.ads

import androidx.lifecycle.Observer

class WallpaperListObserver<T>(private val holder: WallpaperTabFragment) : Observer<List<Any?>?> {
    override fun onChanged(it: List<Any?>?) {
        holder.adapter.submitList(it as List<Any>?)
    }
}

/*
 * Subscribes a UseStateObserver to the given LiveData, bound to the fragment's lifecycle, so the
 * observer can show or hide the image view as play state changes.
 */
package app.wallpaper.detail.ads

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ObserveLiveDataLambda(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as LiveData<*>
        it.observe(fragment as LifecycleOwner, UseStateObserver<Any?>(this))
    }
}

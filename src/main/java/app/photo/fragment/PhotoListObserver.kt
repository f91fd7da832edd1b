/*
 * Casts each LiveData value to a MutableList of ImageItem and passes it to the adapter's setItems.
 */
package app.photo.fragment

import androidx.lifecycle.Observer
import com.mc.cpyr.module_photo.album.ImageItem
import com.mc.cpyr.module_photo.album.PhotoAdapter

class PhotoListObserver<T>(val adapter: PhotoAdapter) : Observer<T> {
    override fun onChanged(value: T) {
        adapter.setItems(value as MutableList<ImageItem>)
    }
}

/*
 * Loads the image list into the images value and, while contentObserver is still null, registers a
 * media store observer whose callbacks launch this same load again in the view model scope.
 */
package app.gallery.viewmodel

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.core.di.component.holder.AppComponentHolder
import kotlinx.coroutines.launch

suspend fun GalleryViewModel.loadImages() {
    val images = queryImages()
    this.images.value = images
    if (contentObserver == null) {
        val contentResolver =
            AppComponentHolder.baseAppComponent.context.contentResolver
        val handler = Handler()
        // Reload the images whenever the media store reports a change
        val contentObserver = ContentChangeObserver(
            callback = { selfChange: Boolean ->
                viewModelScope.launch {
                    loadImages()
                }
            }, handler
        )
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )
        // Storing the observer stops later reloads from entering this block, so repeated changes
        // never add a second observer.
        this.contentObserver = contentObserver
    }
}

/*
 * Replaces the photo fragment's items with each observed value, which must be a List, then has the
 * fragment redraw.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import pages.gallery.photos.PhotoListFragment

class ListUpdateObserver2<T> (private val fragment: PhotoListFragment) : Observer<T> {
   override fun onChanged(value: T) {
      val list = value as List<MediaFile>
      this.fragment.items.clear()
      this.fragment.items.addAll(list)
      this.fragment.refreshList()
   }
}

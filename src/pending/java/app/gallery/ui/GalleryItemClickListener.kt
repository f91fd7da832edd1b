/*
 * Gallery page-selection listener that sends the same analytics event whenever a page is selected,
 * whatever view or position is chosen.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnPageSelectedListener {

    override fun onPageSelected(recyclerView: RecyclerView, view: View, position: Int) {
        val eventName = StringDecoder.decode(byteArrayOf(), 31)
        EventDispatcher.track(eventName)
    }
}

/*
 * Handles taps on thumbnail items. A tap on a new position tracks analytics with the item's title
 * and records the selection in both the adapter and the activity. It then redraws the list and
 * posts the item's tag and title to the view model.
 */
package app.background.views

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.background.activity.ChangeBgActivity
import app.picker.folder.ui.ThumbnailAdapter
import app.image.gallery.LogHelper
import app.strings.StringCipher
import app.strings.StringDecoder as TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.Pair

class ItemClickHandler(private val activity: ChangeBgActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        LogHelper.getLogger().debug(TextDecoder.decode(byteArrayOf(), 197) + position)
        // A tap on the already selected item only logs, so the events and view model updates fire
        // only on a real change.
        if (activity.selectedPosition != position) {
            EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 34))
            EventDispatcher.dispatchEvent(
                StringCipher.decode(byteArrayOf(), 82),
                mapOf(Pair(StringCipher.decode(byteArrayOf(), 183), activity.items!![position].title()))
            )
            // Assumes the list's adapter is a ThumbnailAdapter; any other adapter throws
            // ClassCastException here.
            val thumbnailAdapter = adapter as ThumbnailAdapter

            thumbnailAdapter.selectedPosition = position
            activity.selectedPosition = position
            // A full refresh rebinds every row, so both the old and the new selected items redraw.
            thumbnailAdapter.notifyDataSetChanged()
            // The !! on items throws if the activity's item list is null.
            activity.viewModel.tabsData.postValue(activity.items!![position].tag())
            activity.viewModel.titleData.postValue(activity.items!![position].title())
        }
    }
}

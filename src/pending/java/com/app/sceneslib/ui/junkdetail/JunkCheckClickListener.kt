/*
 * Handles taps on a parent junk row. A tap on the check icon flips the item's hidden flag and sets
 * every child's enabled to match it. A tap on any other view flips cached. Both paths then rebuild
 * the list through the fragment's JunkDetailViewModel.
 */
package com.app.sceneslib.ui.junkdetail

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import com.app.sceneslib.IdRes
import com.app.sceneslib.model.MediaItem2
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class JunkCheckClickListener(val outer: JunkDetailOuter) :
        BaseRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Throws ClassCastException if the adapter passes any item that is not a MediaItem2.
        val mediaItem = item as MediaItem2

        when (view.id) {
            IdRes.item_check_iv -> {
                JunkDetailFragment.getViewModel(outer.fragment).apply {
                    // 取反
                    mediaItem.hidden = !mediaItem.hidden

                    mediaItem.children?.forEach {
                        // Children copy the new value: hidden true enables every child, and false
                        // disables all of them.
                        it.enabled = mediaItem.hidden
                    }

                    refreshData()
                }
            }

            else -> {
                JunkDetailFragment.getViewModel(outer.fragment).apply {
                    // 取反
                    mediaItem.cached = !mediaItem.cached
                    // cached decides whether refreshData lists this item's children directly under
                    // it.
                    refreshData()
                }
            }
        }
    }
}

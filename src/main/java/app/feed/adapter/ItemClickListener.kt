/*
 * Callback receiving the tapped feed item together with the clicked view.
 */
package app.feed.adapter

import android.view.View
import app.cache.store.TabItem

internal interface ItemClickListener {
    fun onItemClick(item: TabItem, view: View)
}

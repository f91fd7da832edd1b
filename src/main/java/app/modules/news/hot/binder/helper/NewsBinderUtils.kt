/*
 * Builds one NewsAdapter row binder for the activity and registers it on the adapter for KeyedPair
 * items, so every KeyedPair in the list is drawn by those rows.
 */
package app.modules.news.hot.binder.helper

import androidx.fragment.app.FragmentActivity
import app.modules.common.report.item.manager.PendingItemManager
import app.news.feed.item.NewsAdapter
import app.sdk.model.KeyedPair
import lib.recycler.adapter.base.binder.BinderAdapter

/** Registers the ad rows of the news lists on their adapter (the news rows: ad.initAdapter). */
object NewsBinderUtils {

    /** Ad rows between the news: each loads its ad for [activity] and reports the result to [pendingItem]. */
    @JvmStatic
    fun setupBinder(activity: FragmentActivity, adapter: BinderAdapter, pendingItem: PendingItemManager.PendingItem?) {
        // With a null pendingItem, every such call shares one item that the manager makes on first
        // use.
        val rows = NewsAdapter(activity, pendingItem ?: PendingItemManager.getInstance().create(""))
        // The unchecked cast affects only compile-time typing; the token passed is still
        // KeyedPair's class.
        @Suppress("UNCHECKED_CAST")
        adapter.register(KeyedPair::class.java as Class<Any>, rows)
    }
}

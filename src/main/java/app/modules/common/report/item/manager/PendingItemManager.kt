/*
 * A lazily made singleton maps each channel name to one PendingItem. The item is created on first
 * request and returned again afterwards, so all rows of a channel add to one result list. Each
 * item adds and clears results under a lock on that list.
 */
package app.modules.common.report.item.manager

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback

/** Keeps one [PendingItem] per list channel: the results of the ads its rows load. */
class PendingItemManager private constructor() {
    private val items = HashMap<String, PendingItem>()

    @Synchronized
    fun create(channel: String): PendingItem = items.getOrPut(channel) { PendingItem(channel) }

    /** The ad results of one channel's rows, kept until the list reloads ([reset]). */
    class PendingItem(val channel: String) : ResultCallback<AdResult<AdRequest>> {
        val results = ArrayList<AdResult<AdRequest>>()

        override fun accept(result: AdResult<AdRequest>) {
            synchronized(results) { results.add(result) }
        }

        fun reset() {
            synchronized(results) { results.clear() }
        }
    }

    companion object {
        private val shared by lazy { PendingItemManager() }

        @JvmStatic
        fun getInstance(): PendingItemManager = shared
    }
}

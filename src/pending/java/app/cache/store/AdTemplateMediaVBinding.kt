/*
 * Holds a context and lazily builds a DayUsedBinding from it, plus a CacheEntryList, on first
 * access.
 */
package app.cache.store

import android.content.Context

class AdTemplateMediaVBinding(@JvmField val context: Context) : BaseFeedItem() {
    @JvmField
    val store: Lazy<DayUsedBinding> = lazy { DayUsedBinding(context) }

    @JvmField
    val listProvider: Lazy<CacheEntryList> = lazy { CacheEntryList() }
}

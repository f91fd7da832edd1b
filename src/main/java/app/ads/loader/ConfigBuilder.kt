/*
 * Holds one process-wide store for ad configuration: an ad item list and an ad key, each published
 * as a TaggedValue through AnyThreadLiveData, plus plain mutable lists and maps for names,
 * timestamps, callbacks and predicates. Reads go through current(), which unwraps the payload of
 * entries. find, loaded and itemList all build on current(), so they give null or false until some
 * caller posts a value to entries.
 */
package app.ads.loader

import ad.display.model.AdKey
import ad.display.model.AdResult
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ad.loader.item.AdRequest
import app.model3.ItemFilter
import app.model3.ResultCallback
import app.model3.TaggedValue
import oOo00O00.o0O00o00.AnyThreadLiveData

class ConfigBuilder private constructor() {
    var enabled: Boolean = false
    var locked: Boolean = false
    val entries = AnyThreadLiveData<TaggedValue<AdItemList>>()
    val items = AnyThreadLiveData<TaggedValue<AdKey>>()
    val names = mutableListOf<String>()
    val aliases = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    var filters = mutableListOf<ResultCallback<AdResult<AdRequest>>>()
    var predicates = mutableListOf<ItemFilter<AdItem, Boolean>>()

    fun current(): AdItemList? = entries.value?.payload
    /**
     * Returns null both when no list has been posted yet and when findItem finds nothing.
     */
    fun find(name: String): AdItem? = current()?.findItem(name, 0)
    fun addPredicate(p: ItemFilter<AdItem, Boolean>) = apply { predicates.add(p) }
    fun putTimestamp(key: String, value: Long) = apply { timestamps[key] = value }

    /** The ad positions as the SDK's config gave them (state), whether they came, and the list itself. */
    val state get() = entries
    val loaded get() = current() != null
    fun itemList(): AdItemList? = current()

    companion object {
        // Default lazy is synchronized, so the first access from any thread creates exactly one
        // instance, and all three accessors share it.
        private val instance: Lazy<ConfigBuilder> = lazy { ConfigBuilder() }
        fun getInstance(): ConfigBuilder = instance.value
        fun get(): ConfigBuilder = instance.value
        fun instance(): ConfigBuilder = instance.value
    }
}

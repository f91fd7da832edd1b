/*
 * Keeps a per-slot cache of native ad items and decides whether a slot has an ad to show. The
 * cache map is keyed by each slot's value, while the SDK manager is queried by the slot's name.
 * ensureLoaded purges discarded items and then reports whether any unlocked item remains.
 * getOrCreateEntry picks the best cached item, or else builds one from the SDK's ready parameters
 * and caches it. loadSlots maps configured names to slots, and one shared instance is created
 * lazily.
 */
package app.ad.cache2

import app.ad.common.data.api.EventLogger
import app.ads.loader.ConfigBuilder
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ad.common.data.log.info
import app.ad.config.AdHelper
import ad.listener.NativeAdItem
import app.sdk.core.manager.AdSdk
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as StringCodec
import app.util.concurrent.lazy.async.delegate.asyncLazy
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

class AdCache {

    @JvmField
    internal val entries = mutableMapOf<String, MutableList<NativeAdItem>>()

    /**
     * 根据广告单元ID获取可用的广告缓存条目
     * @param adUnitId 广告单元ID
     * @return 可用的广告缓存条目列表，如果不存在则返回null
     */
    operator fun invoke(): AdCache = this

    /** Drops a shown ad from the cache. */
    fun removeLocked(adUnitId: String, item: NativeAdItem) {
        // Does nothing when the slot has no list; otherwise removes the first element equal to
        // item.
        entries[adUnitId]?.remove(item)
    }

    /** The preload names of [loadSlots] and [ensureLoaded]. */
    fun itemsFor(journals: AdItemList, mode: Int) = loadSlots(journals, mode)

    /**
     * Alias for ensureLoaded, so it purges discarded entries as a side effect.
     */
    fun hasCache(adSlot: AdItem) = ensureLoaded(adSlot)

    /**
     * Null means the slot has no list, while an empty list means every item is locked; callers
     * treat both as nothing available.
     */
    fun getAvailableEntries(adUnitId: String): List<NativeAdItem>? =
        entries[adUnitId]?.filter { it.param.lockStatus != 1 }


    /**
     * 根据广告项列表和模式加载对应的广告插槽
     * @param journals 广告项列表
     * @param mode 加载模式
     * @return 匹配到的广告插槽列表，如果没有匹配项则返回null
     */
    fun loadSlots(
        journals: AdItemList,
        mode: Int,
    ): List<AdItem>? {
        // Any mode other than 1 or 2 falls back to tags; the same mode is also passed on to
        // findItem.
        val array = when (mode) {
            1 -> ConfigBuilder.getInstance().aliases
            2 -> ConfigBuilder.getInstance().names
            else -> ConfigBuilder.getInstance().tags
        }
        // An empty config list yields null, but names with no match are just skipped, so the
        // result can still be empty; its order follows the config list.
        if (array.isNotEmpty()) {
            val slots = mutableListOf<AdItem>()
            array.forEach { journals.findItem(it, mode)?.let { item -> slots.add(item) } }
            return slots
        }
        return null
    }

    /**
     * 检查指定广告插槽的广告是否已准备好
     * @param adSlot 广告插槽
     * @return 如果广告已准备好则返回true，否则返回false
     */
    fun isReady(adSlot: AdItem): Boolean {
        // the SDK wrapper singleton is obtained before ADManager is queried
        AdSdk.getInstance()
        return ADManager.getInstance().isADReady(adSlot.name)
    }

    /**
     * 检查广告是否可用；先移除已丢弃的缓存条目
     */
    fun ensureLoaded(adSlot: AdItem): Boolean {
        // For an active slot, SDK readiness alone is enough. Otherwise discarded items are
        // dropped, and the result is true only if an unlocked item survives. For example, with
        // items [discarded, locked], the first is removed, the second is filtered out, and the
        // method returns false. An inactive slot relies purely on isReady.
        if (AdHelper.ensureActive(adSlot)) {
            if (!isReady(adSlot)) {
                val entries = entries[adSlot.value]
                if (!entries.isNullOrEmpty()) {
                    // An explicit iterator allows removal during traversal without a
                    // ConcurrentModificationException.
                    val items = entries.iterator()
                    while (items.hasNext()) {
                        val item = items.next()
                        if (item.param.isDiscarded) {
                            val tag = StringCodec.decode(byteArrayOf(), 42)
                            val message = StringBuilder()
                            StringAppender.appendDecoded(byteArrayOf(), 164, message, adSlot.value)
                            EventLogger.info(
                                tag,
                                message.append(StringCodec.decode(byteArrayOf(), 92)).append(item.ecpm).toString(),
                            )
                            // The item is released before it leaves the list, so nothing holds it
                            // once it is dropped.
                            item.release()
                            items.remove()
                        }
                    }
                }
                if (getAvailableEntries(adSlot.value).isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }
        return isReady(adSlot)
    }

    /**
     * 获取或创建指定广告插槽的缓存条目
     * @param adSlot 广告插槽
     * @return 缓存的广告条目，如果无法创建则返回null
     */
    fun getOrCreateEntry(adSlot: AdItem): NativeAdItem? {
        val active = AdHelper.ensureActive(adSlot)
        // Takes the highest ecpm among unlocked items; with unlocked 3 and 5 and a locked 9, it
        // returns the item with 5.
        var adItem = if (active) {
            getAvailableEntries(adSlot.value)
                ?.maxByOrNull { it.ecpm }
        } else null
        // If the SDK has no ready parameters either, the method returns null.
        if (adItem == null) {
            AdSdk.getInstance()
            ADManager.getInstance().getReadyParam(adSlot.name)?.let {
                if (active) {
                    AdHelper.updateStatus(
                        it,
                        AdStatus.SHOW_SUCCESS,
                    )
                }
                adItem = NativeAdItem(adSlot, it)
                // Only active slots get the new item cached, so inactive slots never accumulate
                // entries.
                if (active) entries.getOrPut(adSlot.value) { mutableListOf() }.add(adItem!!)
            }
        }
        return adItem
    }

    /**
     * 伴生对象，提供单例模式的实例获取方法
     */
    companion object {

        /**
         * 获取AdCache的单例实例
         * @return AdCache的唯一实例
         */
        val instance: AdCache by asyncLazy { AdCache() }

        /**
         * Java callers see this as AdCache.cache().
         */
        @JvmName("cache") fun getInstance(): AdCache = instance

    }
}

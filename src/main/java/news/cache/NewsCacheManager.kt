/*
 * Keeps an in-memory copy of a news tab list and of the first page of items for one category, and
 * serves them while the requested index equals lastTabIndex. load starts refresh on the IO
 * dispatcher unless the loading flag is set, then passes the boolean result to the optional
 * callback. refresh compares the current tab index and the time since a stored timestamp against
 * PageCache.maxAgeMs, then calls cacheTab and cache in that order. getInstance returns one shared
 * instance.
 */
package news.cache

import app.log2.Logs
import app.model3.ResultCallback
import app.nav.screen.PageCache
import app.nav.screen.TabContainerViewModel
import app.storage.ConfigManager
import app.ui.state.model.MediaItem2
import app.ui.state.model.StringPair
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringBuilderDecoder
import app.widget.hot.NewsCacheStore
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {

    /**
     * True while refresh runs; load reads it to skip starting another refresh.
     */
    private val loading = AtomicBoolean(false)
    /**
     * -1 means no tab is marked as cached; refresh sets a real index only after a non-empty item
     * list was stored.
     */
    var lastTabIndex = -1
    var cachedTabs: List<StringPair>? = null
    var cachedList: List<MediaItem2>? = null
    var lastCategory: String? = null

    suspend fun cacheTab(index: Int): List<StringPair>? {
        // On a miss the list is fetched with argument 0, independent of index.
        val cached = if (index == lastTabIndex) cachedTabs else null
        if (cached != null) return cached

        val api = NewsCacheStore.getInstance().getApi()
        val result = api.getChannelList(0).payload
        // Null or empty results are returned but not stored, so an earlier cachedTabs is kept.
        if (result != null && result.isNotEmpty())
            cachedTabs = result
        return result
    }

    suspend fun cache(index: Int, category: String): List<MediaItem2>? {
        val cached = if (index == lastTabIndex) cachedList else null
        if (cached != null) return cached

        val host: NewsCacheStore = NewsCacheStore.getInstance()
        val result = host.loadNewsPage(category, 1).payload
        // lastCategory and cachedList change together, and only for a non-empty page 1.
        if (result != null && result.isNotEmpty()) {
            lastCategory = category
            cachedList = result
        }
        return result
    }

    fun load(callback: ResultCallback<Boolean>?) {
        // Returns without invoking the callback when a refresh is already marked as running.
        if (loading.get()) {
            val tag = TabContainerViewModel.ScreenTag
            Logs.info(tag, StringCipher.decode(byteArrayOf(), 38),
                ByteStringDecoder.decode(byteArrayOf(), 34) )
            return
        }

        // The callback runs on an IO dispatcher thread, not on the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val updated = refresh()
            callback?.accept(updated)
        }
    }

    // Reloads tabs and their first category unless the same tab was refreshed recently.
    private suspend fun refresh(): Boolean {
        Logs.info(TabContainerViewModel.ScreenTag,
            StringCipher.decode(byteArrayOf(), 99),
            StringCipher.decode(byteArrayOf(), 108))
        loading.set(true)

        val host: NewsCacheStore = NewsCacheStore.getInstance()
        val targetIndex = host.currentTabIndex()
        val currentTime = Date().time
        val lastUpdatedKey = ByteStringDecoder.decode(byteArrayOf(), 217)

        // A default of 0 makes the elapsed time equal the full current epoch time, so the age test
        // passes when no timestamp is stored.
        val lastRefreshTime = ConfigManager.preferences.getLong(lastUpdatedKey, 0)
        val manager: PageCache = PageCache.instance
        val timeElapsed = currentTime - lastRefreshTime
        val maxAccept = manager.maxAgeMs

        var updated = false

        // Example: same tab, stored 60000 ms ago, maxAgeMs 300000: the index matches and 60000 <
        // 300000, so nothing is fetched and the else branch logs both numbers.
        if (targetIndex != lastTabIndex || timeElapsed >= maxAccept) {
            // Resetting first makes cacheTab and cache fetch instead of returning the held lists.
            lastTabIndex = -1
            val tabs = cacheTab(targetIndex)

            if (tabs == null || tabs.isEmpty()) {
                val tag = TabContainerViewModel.ScreenTag
                Logs.error(tag, ByteStringDecoder.decode(byteArrayOf(), 45),
                    ByteStringDecoder.decode(byteArrayOf(), 52) )
            } else {
                // tabs is non-empty here, so index 0 exists; only the first tab's category is
                // loaded.
                val category = tabs[0].second
                cache(targetIndex, category)?.let {
                    if (it.isNotEmpty()) {
                        // Index and timestamp are recorded only for a non-empty item list;
                        // otherwise lastTabIndex stays -1 and updated stays false.
                        lastTabIndex = targetIndex
                        ConfigManager.putValue(
                            StringCipher.decode(byteArrayOf(), 234), Date().time)
                        updated = true
                    }
                }
            }
        } else {
            val tag = TabContainerViewModel.ScreenTag
            Logs.error(tag,
                StringCipher.decode(byteArrayOf(), 189),
                StringBuilderDecoder.finish(byteArrayOf(), 186, StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 82))
                    .append(timeElapsed)
                    .append(StringCipher.decode(byteArrayOf(), 46))
                    .append(maxAccept)))
        }

        // Reached after either branch, so a later load can start again.
        loading.set(false)
        val tag = TabContainerViewModel.ScreenTag
        Logs.info(tag, ByteStringDecoder.decode(byteArrayOf(), 25),
            StringCipher.decode(byteArrayOf(), 94) + updated)
        return updated
    }

    companion object {

        /**
         * lazy creates the instance on first access, with synchronized initialization by default.
         */
        private val shared: NewsCacheManager by lazy { NewsCacheManager() }

        init {
            // Decoded once at class load; the results are not used.
            ByteStringDecoder.decode(byteArrayOf(), 56)
            StringCipher.decode(byteArrayOf(), 29)
        }

        fun getInstance(): NewsCacheManager = shared
    }

}

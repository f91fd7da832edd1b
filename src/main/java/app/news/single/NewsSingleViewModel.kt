/*
 * Builds the news list for one screen. loadNews posts either a one-time cached list or a page from
 * NewsCacheStore, and insertNewsItems puts ad entries into item lists. pageOffset, firstLoad and
 * pageCounter carry paging state between calls, and isRefresh true resets it.
 */
package app.news.single

import app.base.ui2.ApiViewModel
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.model3.TaggedValue
import app.nav.screen.ScreenTag
import app.ui.state.model.MediaItem2
import app.nav.screen.PageCache
import java.util.concurrent.atomic.AtomicInteger
import news.ad.AdUnitProvider
import news.cache.NewsCacheManager
import app.widget.hot.NewsCacheStore
import news.config.impl.ResourceBootstrap
import oOo00O00.o0O00o00.AnyThreadLiveData
import oOo00O00.oOOOo0O.o0O0O0O0

class NewsSingleViewModel(
    val newsRepository: ResourceBootstrap
) : ApiViewModel() {

    /**
     * On refresh this can receive two values: the first page, then the list from fetchNews.
     */
    val newsFlow = AnyThreadLiveData<TaggedValue<List<MediaItem2>>>()
    val singleEvents = AnyThreadLiveData<TaggedValue<List<MediaItem2>>>()

    /**
     * Holds the number of items after the last inserted ad, so ad spacing continues across pages.
     */
    var pageOffset = 0
    /**
     * Holds the last page number for which isZero() held; the next non-refresh load asks for the
     * page after it.
     */
    var pageCounter = AtomicInteger(0)
    var firstLoad = true

    companion object {
        private val TAG = ObfuscatedStringDecoder.decode(byteArrayOf(), 58)

        init {
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 40)
        }
    }

    fun insertNewsItems(
        isRefresh: Boolean,
        items: List<Any>
    ): List<Any> {
        // When PageCache is enabled, the list comes back unchanged and the paging state is not
        // touched.
        if (PageCache.getInstance().enabled) return items
        val updated = items.toMutableList()
        if (isRefresh) {
            firstLoad = true
            pageOffset = 0
        }
        // Insert an ad placeholder after every page-size block of items
        var pos = getPageSize() - pageOffset
        // A carried offset larger than the page size is clamped to 0.
        if (pos < 0) pos = 0
        while (pos < updated.size) {
            val fakeModel = o0O0O0O0.oOOoOOOO(byteArrayOf(), 99)
            updated.add(
                pos,
                nz.NzCallbacks(
                    fakeModel,
                    AdUnitProvider.firstAdUnit(),
                    AdUnitProvider.secondAdUnit()
                )
            )
            // Once the first ad is in, getPageSize switches to capacity, and the extra 1 steps
            // past the ad just inserted.
            firstLoad = false
            pos += getPageSize()
            pos += 1
        }
        // With maxPages 5, capacity 5, pageOffset 0 and 12 items, ads go in at 5 and 11 and pos
        // ends at 17, so pageOffset = 14 - (17 - 5) = 2.
        pageOffset = updated.size - (pos - getPageSize())
        return updated
    }

    fun loadNews(isRefresh: Boolean, category: String?) {
        launch {
            val pageNumber = if (isRefresh) 1 else pageCounter.get() + 1
            var result: TaggedValue<List<MediaItem2>>
            val cacheManager = NewsCacheManager.getInstance()
            val cachedList = cacheManager.cachedList
            // Reuse the cached list once when it belongs to the current tab and category
            if (cacheManager.lastTabIndex == NewsCacheStore.getInstance().currentTabIndex() &&
                category == cacheManager.lastCategory &&
                cachedList?.isNotEmpty() == true
            ) {
                ScreenTag.info(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 200),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 250)
                )
                // Clearing the cache limits reuse to one load.
                cacheManager.lastCategory = null
                cacheManager.cachedList = null
                result = TaggedValue(0, o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), cachedList)
            } else {
                result = NewsCacheStore.getInstance().loadNewsPage(category, pageNumber)
            }
            // When isZero() is false the counter stays put, so the same page is requested again.
            if (result.isZero()) pageCounter.set(pageNumber)
            if (isRefresh) {
                newsFlow.postValue(result)
                // fetchNews runs only when isZero() is false for the first page.
                if (!result.isZero()) {
                    fetchNews(category)
                }
            } else {
                singleEvents.postValue(result)
            }
        }
    }

    private suspend fun fetchNews(category: String?) {
        val response =
            NewsCacheStore.getInstance().getApi().searchNews(category ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 204))
        // A null or empty response posts nothing, so newsFlow keeps its earlier value.
        if (!response.isNullOrEmpty()) {
            newsFlow.postValue(TaggedValue(0, o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), response))
        }
    }

    fun getPageSize(): Int {
        return if (firstLoad) PageCache.getInstance().maxPages else PageCache.getInstance().capacity
    }
}

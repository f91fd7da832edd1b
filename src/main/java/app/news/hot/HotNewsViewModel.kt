/*
 * Loads pages of hot news and interleaves extra entries into each page's item list. loadHotNews
 * picks a page number, calls repository.api.loadHotNews on the IO dispatcher and posts the result
 * to refreshLiveData or loadMoreLiveData, depending on the request. insertNewsItems inserts
 * KeyedPair entries at regular gaps taken from PageCache: maxPages for the first gap and capacity
 * after that. isFirstPage and loadedCount carry the spacing from one page to the next, and a
 * refresh resets both.
 */
package app.news.hot

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.withContext

import com.newsapp.apiimpl.news.ad.FeedAdHelper
import news.config.impl.NewsConfigApiHolder
import app.news.baidu.cpu.loadHotNews
import app.sdk.model.KeyedPair
import app.ui.state.model.MediaItem2
import app.ui.state.model.PlaybackListener
import app.nav.screen.PageCache
import app.model3.TaggedValue
import app.base.ui2.ApiViewModel
import app.main.base.feed.core.model.LoadListener
import app.modules.common.report.item.manager.PendingItemManager

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers

import java.util.concurrent.atomic.AtomicInteger

/**
 * 热点新闻加载逻辑 ViewModel
 */
class HotNewsViewModel(private val repository: NewsConfigApiHolder) : ApiViewModel() {

    // 刷新数据 LiveData
    val refreshLiveData = MutableLiveData<TaggedValue<List<MediaItem2?>?>>()
    
    // 加载更多数据 LiveData
    val loadMoreLiveData = MutableLiveData<TaggedValue<List<MediaItem2?>?>>()
    
    // 当前页码
    private val currentPage = AtomicInteger(0)
    
    // 是否尚未插入首个 (用于决定插入间隔)
    var isFirstPage = true
    
    // 频道ID
    var channelId = ""
    
    // 新闻标签
    var newsTag = ""

    var playbackListener: PlaybackListener? = null

    var pendingItem: PendingItemManager.PendingItem? = null

    @JvmField
    var loadListener: LoadListener? = null

    fun load(isRefresh: Boolean) = loadHotNews(isRefresh)

    fun buildItems(isRefresh: Boolean, items: List<Any>) = insertNewsItems(isRefresh, items)

    /**
     * 加载热点新闻数据
     * @param isRefresh 是否是刷新操作
     */
    fun loadHotNews(isRefresh: Boolean) {
        launch {
            // A refresh always asks for page 1. A load-more asks for the page after the last one
            // recorded, so a failed load-more retries the same number.
            val page = if (isRefresh) 1 else currentPage.get() + 1
            // newsTag is read once here, so changing it during the request does not affect this
            // call.
            val tag = newsTag
            val api = repository.api
            
            val result = withContext(Dispatchers.IO) {
                api.loadHotNews(page, tag)
            }
            
            // currentPage moves only when result.isZero() is true. Otherwise it keeps its old
            // value.
            if (result.isZero()) {
                currentPage.set(page)
            }
            
            if (isRefresh) {
                // LiveData.value must be set on the main thread, so this relies on launch resuming
                // there after withContext returns.
                refreshLiveData.value = result
            } else {
                loadMoreLiveData.value = result
            }
        }
    }

    private var loadedCount = 0

    fun insertNewsItems(isRefresh: Boolean, items: List<Any>): List<Any> {
        val mutableItems = items.toMutableList()
        
        if (isRefresh) {
            isFirstPage = true
            loadedCount = 0
        }
        
        // 计算起始插入位置
        val offset = getItemOffset()
        // loadedCount is how many items followed the last inserted entry on the previous page.
        // Subtracting it keeps the gap even across pages.
        var insertIndex = offset - loadedCount
        if (insertIndex < 0) insertIndex = 0
        
        while (insertIndex < mutableItems.size) {
            // Each inserted entry is a new KeyedPair holding a tag, a random binder and a
            // decoration from FeedAdHelper.
            val typeTag = ObfuscatedStringDecoder.decode(byteArrayOf(), 9)
            val binder = FeedAdHelper.createRandomBinder()
            val decoration = FeedAdHelper.createItemDecoration()
            mutableItems.add(insertIndex, KeyedPair(typeTag, binder, decoration))
            
            // 插入首个后改用后续间隔
            isFirstPage = false
            
            // isFirstPage is already false here, so every later gap is capacity. Example: with
            // maxPages 3, capacity 5 and 10 items, entries go in at 3 and then 9, and the loop
            // stops at 15 because the size is now 12.
            insertIndex += (1 + getItemOffset())
        }
        
        // insertIndex minus the gap is the position just after the last entry. In the example that
        // gives 12 - (15 - 5) = 2 trailing items, so the next page's first entry goes at 5 - 2 =
        // 3.
        loadedCount = mutableItems.size - (insertIndex - getItemOffset())
        return mutableItems
    }

    private fun getItemOffset(): Int {
        return if (isFirstPage) PageCache.instance.maxPages else PageCache.instance.capacity
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 59)
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }
}

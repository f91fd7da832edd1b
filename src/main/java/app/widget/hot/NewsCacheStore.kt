package app.widget.hot

import app.model3.ResultCallback
import app.model3.TaggedValue
import app.news.baidu.cpu.NewsBaiduImpl
import app.ui.state.model.MediaItem2
import news.cache.NewsCacheManager
import news.config.api.NewsConfigService

/**
 * The news source the lists read (the Baidu content feed, which the remote config's Baidu entry
 * enables), the channel group in use, and the cache refresh that callers wait for.
 */
class NewsCacheStore {
    fun getApi(): NewsConfigService = NewsBaiduImpl.implKey.value

    fun currentTabIndex(): Int = 0

    suspend fun loadNewsPage(category: String?, page: Int): TaggedValue<List<MediaItem2>> =
        getApi().fetchNewsPage(category ?: "", page)

    fun addCallback(callback: ResultCallback<Boolean>) = NewsCacheManager.getInstance().load(callback)

    companion object {
        private val shared by lazy { NewsCacheStore() }

        @JvmStatic
        fun getInstance(): NewsCacheStore = shared
    }
}

/*
 * A process-wide store, created lazily on the first getInstance call. It picks the news API on
 * each call from the latest cached page config, fetches pages through that API, and hands refresh
 * callbacks to NewsCacheManager.
 */
package app.widget.hot

import app.model3.ResultCallback
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.news.baidu.cpu.News360Impl
import app.news.baidu.cpu.NewsBaiduImpl
import app.ui.state.model.MediaItem2
import news.cache.NewsCacheManager
import news.config.api.NewsConfigService

/**
 * The news source the lists read (the 360 server for the remote config's entry of kind 0, else the Baidu
 * content feed, which checks for its own kind), the channel group in use, and the cache refresh that callers wait for.
 */
class NewsCacheStore {
    /**
     * The source is chosen again on every call, so a newer config switches it. A latest entry of
     * kind 0 gives News360Impl; a null entry or any other kind gives the Baidu implementation.
     */
    fun getApi(): NewsConfigService =
        if (PageCache.instance.peekLatest()?.isKind(0) == true) News360Impl.instance else NewsBaiduImpl.implKey.value

    /**
     * Always 0; no tab position is tracked here.
     */
    fun currentTabIndex(): Int = 0

    /**
     * A null category is sent as the empty string.
     */
    suspend fun loadNewsPage(category: String?, page: Int): TaggedValue<List<MediaItem2>> =
        getApi().fetchNewsPage(category ?: "", page)

    fun addCallback(callback: ResultCallback<Boolean>) = NewsCacheManager.getInstance().load(callback)

    companion object {
        // by lazy is synchronized by default, so concurrent first calls share one instance.
        private val shared by lazy { NewsCacheStore() }

        @JvmStatic
        fun getInstance(): NewsCacheStore = shared
    }
}

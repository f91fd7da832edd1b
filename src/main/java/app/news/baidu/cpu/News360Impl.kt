/*
 * Serves news channel lists and news pages for the newest entry in PageCache by calling a lazily
 * built remote API on the IO dispatcher. Each fetch method first checks that the entry exists and
 * is of kind 0, then makes one blocking call and wraps the outcome in a TaggedValue: code 0 with a
 * list on success, code 1 with only a string otherwise. Both article fetches share toNewsResult,
 * which turns each response item into a MediaItem2 with a NewsItemBinder attached. Searching and
 * saving run only while PageCache reports strictMode.
 */
package app.news.baidu.cpu

import android.content.Context
import android.view.View
import app.log2.EventLogger
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.nav.screen.ScreenTag
import app.network.ApiClientFactory
import app.storage.AppContextHolder
import app.storage.FileUtils
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import app.ui.state.model.StringPair
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.withContext
import news.config.api.NewsConfigService
import news.config.impl.api.NewsConfigApi
import kotlinx.coroutines.Dispatchers
import java.io.File

class News360Impl : NewsConfigService {
    /**
     * Built on first use and then reused by every fetch method; the base value for the client
     * comes from the string helper.
     */
    private val api: NewsConfigApi by lazy {
        ApiClientFactory.instance.createService(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 42),
            NewsConfigApi::class.java,
            null
        )
    }

    /**
     * Builds the path as cache dir / fixed subfolder / md5 of the query, so the same query always
     * maps to the same file; nothing is created on disk here.
     */
    fun getCacheFile(query: String): File {
        return File(
            File(
                FileUtils.getCacheDir(AppContextHolder.instance.context),
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50)
            ), FileUtils.md5(query)
        )
    }

    override suspend fun getChannelList(section: Int): TaggedValue<List<StringPair>> {
        return withContext(Dispatchers.IO) {
            // With no cached entry there is nothing to address the request to, so it fails with
            // code 1 before any network work.
            val e = PageCache.instance.peekLatest()
                ?: return@withContext TaggedValue(
                    1,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 210)
                )
            // Only entries of kind 0 are served; every other kind gets code 1.
            if (!e.isKind(0)) {
                return@withContext TaggedValue(
                    1,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 1)
                )
            }
            var response: HttpResponse<List<NewsCate>>? = null
            // Every Throwable from the call is printed and swallowed, leaving response null so the
            // check below reports code 1.
            try {
                response = api.fetchChannels(
                    e.scheme,
                    e.host,
                    e.route,
                    e.query,
                    e.fragment,
                ).execute().body()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            if (response == null) {
                return@withContext TaggedValue(
                    1,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 142)
                )
            }
            val data = response.data
            // An empty category list is treated the same as a missing one.
            if (data == null || data.isEmpty()) {
                return@withContext TaggedValue(
                    1,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 246)
                )
            }
            val list = ArrayList<StringPair>()
            // Unavailable categories are dropped: with three categories of which one is available,
            // the result holds one pair. If none are available the result is still code 0, with an
            // empty list.
            for (item in data) {
                if (item.available) {
                    list.add(StringPair(item.name, item.c))
                }
            }
            TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), list)
        }
    }

    override suspend fun fetchNewsPage(query: String, page: Int): TaggedValue<List<MediaItem2>> {
        return withContext(Dispatchers.IO) {
            val e = PageCache.instance.peekLatest()
                ?: return@withContext TaggedValue<List<MediaItem2>>(
                    1,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 162)
                )
            if (!e.isKind(0)) {
                return@withContext TaggedValue(
                    1,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 246)
                )
            }
            // Typed with a star projection because toNewsResult unwraps the payload itself.
            var response: HttpResponseWarp<*>? = null
            try {
                // The caller's query goes between host and route; the other arguments come from
                // the cached entry.
                response = api.fetchNews(
                    e.scheme,
                    e.host,
                    query,
                    e.route,
                    e.query,
                    e.fragment,
                ).execute().body()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            toNewsResult(response)
        }
    }

    /**
     * Logs the strictMode flag, then returns null when it is off; when on, AdViewBinding is the
     * block run on the IO dispatcher and its result is returned.
     */
    override suspend fun searchNews(query: String): List<MediaItem2>? {
        val mode = PageCache.instance.strictMode
        EventLogger.info(
            ScreenTag,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 164),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 224) + mode
        )
        return if (mode) withContext(
            Dispatchers.IO,
            AdViewBinding(
                this,
                query
            )
        )
        else null
    }

    override suspend fun saveNewsItems(
        category: String, items: List<MediaItem2>?
    ): Boolean {
        val mode = PageCache.instance.strictMode
        // A null list is logged with size 0.
        EventLogger.info(
            ScreenTag,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 29),
            "${oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 96)}$mode" +
                "${oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 101)}${items?.size ?: 0}"
        )
        // Returns false without writing when strictMode is off or items is null; otherwise a
        // WriteToCache is built and invoked on the IO dispatcher and its Boolean is returned.
        return if (mode && items != null) withContext(
            Dispatchers.IO,
        ) { WriteToCache(this@News360Impl, category, items)() } else false
    }

    /**
     * Same checks and failure codes as fetchNewsPage, but the request carries no caller query.
     */
    override suspend fun getNewsByCategory(category: Int): TaggedValue<List<MediaItem2>> {
        return withContext(Dispatchers.IO) {
            val e = PageCache.instance.peekLatest()
                ?: return@withContext TaggedValue<List<MediaItem2>>(
                    1,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 163)
                )
            if (!e.isKind(0)) {
                return@withContext TaggedValue(
                    1,
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 175)
                )
            }
            var response: HttpResponseWarp<*>? = null
            try {
                response = api.fetchSingleNews(
                    e.scheme,
                    e.host,
                    e.route,
                    e.query,
                    e.fragment,
                ).execute().body()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            toNewsResult(response)
        }
    }

    private fun toNewsResult(response: HttpResponseWarp<*>?): TaggedValue<List<MediaItem2>> {
        if (response == null) {
            return TaggedValue(
                1,
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 116)
            )
        }
        // response.data must be a DataWrap or null; any other type throws here, outside the
        // callers' try blocks.
        val news = response.data as DataWrap<*>?
        @Suppress("UNCHECKED_CAST")
        val d = news?.data as List<News>?
        if (d == null || d.isEmpty()) {
            return TaggedValue(1, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 34))
        }
        val result = ArrayList<MediaItem2>()
        for (n in d) {
            // Fields are mapped exactly as written: title goes into url, the article url into
            // token, timestamp into category and image URLs into tags; mimeType is the same fixed
            // string for every item.
            val it = MediaItem2()
            it.url = n.title
            it.subtitle = ""
            it.author = n.from
            it.category = n.timestamp
            it.tags = n.imageUrls
            it.token = n.url
            it.mimeType = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 218)
            // Each item gets its own binder, which keeps a reference back to the item.
            it.listener = NewsItemBinder(it)
            // 1 when the item carries at least one image
            it.type = if ((it.tags?.size ?: 0) > 0) 1 else 0
            result.add(it)
        }
        return TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), result)
    }

    /**
     * Filled in by accept: it records the detail's name and its view's context, then puts one
     * shared click listener on every view in the detail.
     */
    class NewsItemBinder(val item: MediaItem2) : ResultCallback<NewsDetail> {
        var currentId: String = ""
        /**
         * Holds the application context until accept replaces it with the detail view's context.
         */
        var context: Context = AppContextHolder.instance.context
        /**
         * Looks up the entry for currentId on first access only, so reading it before accept runs
         * uses the empty id and keeps that result.
         */
        val lazyRepository = lazy { PageCache.instance.getEntry(currentId) }
        val clickListener: View.OnClickListener = ItemClickListener(this)

        override fun accept(o: NewsDetail) {
            val nb = o as NewsDetail
            currentId = nb.name
            context = nb.view.context
            for (it in nb.views) {
                it.setOnClickListener(clickListener)
            }
        }
    }

    companion object {
        /**
         * A single shared instance created on first access.
         */
        val instance: News360Impl by lazy { News360Impl() }
    }

}

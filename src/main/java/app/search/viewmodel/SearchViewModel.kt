/*
 * Holds the search screen's state: a hot-word list shaped for the UI, the current query text, and
 * the action that logs a search event and opens a result fragment. fetchHotwords reads a cached
 * hot-word list and refreshes it from the network when it is older than an hour. Fresh results are
 * written back in the background, and the cached data is used when the network returns nothing.
 * hotwords is derived from whatever is posted into hotwordsSource.
 */
package app.search.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.EventDispatcher
import app.core.arch.base.common.state.Resource
import com.core.ui.base.page.common.BaseActivity
import app.base.ui.BaseViewModel
import app.cache.CacheStore
import app.cache.dispatch.CacheDispatchers
import app.hotspot.api.SearchParams as HotWord
import app.hotspot.api.ServiceHolder
import androidx.databinding.ObservableField
import app.log.filter.Logger
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder
import app.search.navigation.SearchNavigator
import app.util.misc.MiscUtils
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import kotlin.collections.emptyList
import kotlin.math.abs
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitFirst

class SearchViewModel: BaseViewModel() {

    val hotwordsSource = MutableLiveData<Resource<List<SearchQuery>>>() // 热词源数据
    /**
     * Every input becomes one of three shapes. A non-empty Success passes through, and Progress
     * becomes Progress with an empty list. Null, an empty Success or any other state becomes
     * Resource.Pair with an empty list.
     */
    val hotwords: LiveData<Resource<List<SearchQuery>>> = hotwordsSource.map {
        if (it == null) Resource.Pair("", emptyList()) else {
            if (it is Resource.Success && it.value.isNullOrEmpty().not()) {
                Resource.Success(it.value!!)
            } else if (it is Resource.Progress) {
                Resource.Progress(emptyList())
            } else {
                Resource.Pair("", emptyList())
            }
        }
    }

    val searchText = ObservableField<CharSequence>()

    /**开始搜索*/
    fun startSearch(text: String, navigator: BaseActivity) {
        searchText.set(text)
        (navigator as SearchNavigator?)?.apply {
            // An empty query is replaced by a decoded fallback for the tracking event only; the
            // fragment argument below still gets the original text.
            val query = text.takeIf { it.isNotEmpty() } ?: StringCipher.decrypt(byteArrayOf(), 204)
            val eventParams = MiscUtils.createParams(byteArrayOf(), 198, query).apply {
                put(StringCipher.decrypt(byteArrayOf(), 144), query)
            }

            MiscUtils.trackEvent(byteArrayOf(), 61, EventDispatcher, eventParams)

            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), 250), text)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            openSearchResult(fragment)
        }
    }

    /**
     * The getter asks LoggerFactory for a logger on every access rather than keeping one.
     */
    val logger: Logger
        get() = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 211))

    /**
     * 获取热搜数据，使用协程挂起函数获取返回值
     */
    suspend fun fetchHotwords(): List<SearchQuery> {
        val appId = StringDecoder.decode(byteArrayOf(), 142)

        val cacheResult = withContext(CacheDispatchers.get().dispatcher) {
            CacheStore.read(appId)
        }

        var apiData: List<HotWord>? = null
        var needRefresh = true

        if (cacheResult != null) {
            // 判断是否过期
            needRefresh = abs(System.currentTimeMillis() - cacheResult.timestamp) > TimeUnit.HOURS.toMillis(1)
            apiData = MiscUtils.parseList(cacheResult.result, HotWord::class.java)
        }

        if (needRefresh) { // 过期时请求网络更新缓存
            // Keeps the parsed cache so that an empty or failed refresh can still return it.
            val cachedData = apiData
            apiData = try {
                val refreshNetResult = ServiceHolder.service.fetchHotspots().awaitFirst().result?.topwords
                if (refreshNetResult.isNullOrEmpty()) {
                    logger.logError(StringCipher.decrypt(byteArrayOf(), 137))
                    emptyList()
                } else {
                    // 异步写回缓存
                    viewModelScope.launch {
                        // This runs in a launch that is not awaited, so fetchHotwords returns
                        // before the cache is updated.
                        val json = MiscUtils.gson().toJson(refreshNetResult)
                        withContext(CacheDispatchers.get().dispatcher) {
                            CacheStore.write(appId, json)
                        }
                    }
                    refreshNetResult
                }
            } catch (e: Exception) {
                // A failed request is logged and becomes an empty list, which the fallback below
                // then replaces with the cached data.
                logger.logException(e, StringCipher.decrypt(byteArrayOf(), 226))
                emptyList()
            }

            // 网络数据为空时退回缓存数据
            if (apiData.isNullOrEmpty()) {
                apiData = cachedData
            }
        }

        // Returns an empty list when neither the cache nor the network produced any data.
        return apiData?.map { SearchQuery(it.keyword) } ?: emptyList()
    }

    companion object {
        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 219)
        }
    }
}

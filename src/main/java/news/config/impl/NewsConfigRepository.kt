package news.config.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.news.baidu.cpu.HistoryStore

class NewsConfigRepository {

    /**
     * Config store.
     *
     * The dependency is lazily initialized through the companion accessor.
     */
    private val apiLazy = lazy(NewsConfigRepositoryInitializer)

    private val api: HistoryStore
        get() = apiLazy.value

    /**
     * Get the TT config JSON.
     *
     * Strategy:
     * - read the stored copy
     * - if empty, download it
     * - store the downloaded payload if non-empty
     */
    suspend fun getTTConfig(url: String): String {

        // 1) Try the stored copy first (keyed by URL)
        val cached = app.news.baidu.cpu.ReadHistory(api, url)()
        if (!cached.isNullOrEmpty()) return cached

        // 2) Download on the IO dispatcher; any failure yields an empty string
        val fetched: String = withContext(Dispatchers.IO) {
            try {
                api.service.value
                    .fetchUrl(url)
                    .await()
                    .string()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // 3) Persist if non-empty
        if (!fetched.isNullOrEmpty()) {
            app.news.baidu.cpu.WriteHistory(api, url, fetched)()
        }

        return fetched
    }
}

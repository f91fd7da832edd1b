/*
 * Loads hot search words on the IO dispatcher, keeps the first ten, and publishes them to
 * hotwordsSource; a failed load keeps any earlier Success.
 */
package app.search.viewmodel

import app.core.arch.base.common.state.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.StringDecoder

class SearchLoader(private val repository: SearchViewModel) {
    suspend fun load() {
        // 加载热搜词
        val hotWordsResult: List<SearchQuery>? = try {
            // A null or empty fetch still counts as success, and only a thrown exception yields
            // null here.
            withContext(Dispatchers.IO) {
                val words = repository.fetchHotwords()
                if (words.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // For example, 25 words keep indices 0 to 9, and toList below copies this
                    // subList view.
                    if (words.size > 10) words.subList(0, 10) else words
                }
            }
        } catch (e: Exception) {
            null
        }
        if (hotWordsResult != null) {
            repository.hotwordsSource.value = Resource.Success(hotWordsResult.toList())
        } else {
            // Keep an earlier successful result; otherwise publish an error with an empty list
            val current = repository.hotwordsSource.value
            if (current == null || current !is Resource.Success) {
                repository.hotwordsSource.value = Resource.Pair(StringDecoder.decode(ByteArray(0), 149), arrayListOf())
            }
        }

    }
}

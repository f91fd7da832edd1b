package news.config.api

import app.model3.TaggedValue
import app.ui.state.model.MediaItem2
import app.ui.state.model.StringPair

/**
 * Business service for news configuration & feed ingestion.
 */
interface NewsConfigService {

    /**
     * Returns the channel list for the given id.
     */
    suspend fun getChannelList(host: Int): TaggedValue<List<StringPair>>

    /**
     * Fetches a channel feed page.
     *
     * @param listUrl channel list address.
     * @param pageIndex page index.
     * @return tagged value holding the [MediaItem2] list.
     */
    suspend fun fetchNewsPage(listUrl: String, pageIndex: Int): TaggedValue<List<MediaItem2>>

    /**
     * Searches for news items by keyword.
     */
    suspend fun searchNews(keyword: String): List<MediaItem2>?

    /**
     * Returns news items by category ID.
     */
    suspend fun getNewsByCategory(categoryId: Int): TaggedValue<List<MediaItem2>>

    /**
     * Saves a list of news items under the given key.
     */
    suspend fun saveNewsItems(keyPrefix: String, items: List<MediaItem2>?): Boolean
}

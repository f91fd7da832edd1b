/*
 * Turns a feed list into rows by dropping the null items and keeping the order.
 */
package app.main.feature.news.mapper

import app.ui.state.model.MediaItem2

/** The rows of a hot-news page: the feed's items that came back. */
object HotNewsMapper {
    @JvmStatic
    fun map(list: List<MediaItem2?>): List<MediaItem2> = list.filterNotNull()
}

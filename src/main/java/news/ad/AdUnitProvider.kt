/*
 * Hands out the two parts of a news ad row, each fetched from FeedAdHelper on every call.
 */
package news.ad

import com.newsapp.apiimpl.news.ad.FeedAdHelper

/** The two ad views of an ad row in the news lists (the news ad templates). */
object AdUnitProvider {
    fun firstAdUnit() = FeedAdHelper.createRandomBinder()

    fun secondAdUnit() = FeedAdHelper.createItemDecoration()
}

/*
 * Loads a page of hot news for the most recent PageCache entry, with an optional keyword filter.
 * It has the same checks as loadHot, returning an error TaggedValue tagged 1 when there is no
 * entry, when the entry is not kind 1, or when its value is empty. Otherwise it calls fetchCpuAds
 * with the caller's page.
 */
package app.news.baidu.cpu

import ad.CpuAdBridge
import app.strings.StringDecoder as StringCipher
import app.model3.TaggedValue
import app.ui.state.model.MediaItem2
import app.nav.screen.PageCache
import app.strings.StringDecoder as TextDecoder

suspend fun BaiduCpuNewsLoader.loadHotNews(page: Int, filterKeyword: String?): TaggedValue<List<MediaItem2?>?> {
    var result: TaggedValue<List<MediaItem2?>?>? = null
    val latest = PageCache.instance.peekLatest()

    if (latest == null) {
        val msg = StringCipher.decode(byteArrayOf(), 53)
        result = TaggedValue(1, msg)
    } else if (!latest.isKind(1)) {
        val msg = StringCipher.decode(byteArrayOf(), 176)
        result = TaggedValue(1, msg)
    } else {
        val value = latest.value
        if (value.isEmpty()) {
            val msg = TextDecoder.decode(byteArrayOf(), 118)
            result = TaggedValue(1, msg)
        } else {
            val sceneId = BaiduCpuNewsLoader.encodedPairB.second.toIntOrNull() ?: 1022
            // The cached value fills the sceneId parameter, the number from encodedPairB (or 1022)
            // fills shortThreshold, and 15 fills listScene; filterKeyword is sent only when it is
            // non-empty.
            result = BaiduCpuNewsLoader.fetchCpuAds(this, page, value, sceneId, 15, filterKeyword)
        }
    }

    // A null result from fetchCpuAds is replaced with an error value, so callers always receive a
    // non-null TaggedValue.
    if (result == null) {
        val msg = TextDecoder.decode(byteArrayOf(), 130)
        result = TaggedValue(1, msg)
    }
    return result
}

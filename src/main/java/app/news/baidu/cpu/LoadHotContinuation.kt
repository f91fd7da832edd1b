/*
 * Loads the hot feed for the most recent PageCache entry. It builds an error TaggedValue with tag
 * 1 when there is no entry, when the entry is not kind 1, or when its value is empty. Otherwise it
 * delegates to fetchCpuAds.
 */
package app.news.baidu.cpu

import ad.CpuAdBridge
import app.strings.StringDecoder as StringCipher
import app.model3.TaggedValue
import app.ui.state.model.MediaItem2
import app.nav.screen.PageCache
import app.strings.StringDecoder as TextDecoder

suspend fun BaiduCpuNewsLoader.loadHot(): TaggedValue<List<MediaItem2?>?> {
    var result: TaggedValue<List<MediaItem2?>?>? = null
    val latest = PageCache.instance.peekLatest()

    if (latest == null) {
        val msg = TextDecoder.decode(byteArrayOf(), 173)
        result = TaggedValue(1, msg)
    } else if (!latest.isKind(1)) {
        val msg = StringCipher.decode(byteArrayOf(), 191)
        result = TaggedValue(1, msg)
    } else {
        val value = latest.value
        if (value.isEmpty()) {
            val msg = TextDecoder.decode(byteArrayOf(), 82)
            result = TaggedValue(1, msg)
        } else {
            // For example, a second value of "abc" gives null from toIntOrNull, so 1090 is used.
            val sceneId = BaiduCpuNewsLoader.encodedPairA.second.toIntOrNull() ?: 1090
            // The cached value fills fetchCpuAds' sceneId parameter, the parsed number fills
            // shortThreshold, and 19 fills listScene, with page fixed at 1 and no keyword filter.
            result = BaiduCpuNewsLoader.fetchCpuAds(this, 1, value, sceneId, 19, null)
        }
    }

    // Covers the case where fetchCpuAds resumes with null, so this function never returns null.
    if (result == null) {
        val msg = TextDecoder.decode(byteArrayOf(), 122)
        result = TaggedValue(1, msg)
    }
    return result
}

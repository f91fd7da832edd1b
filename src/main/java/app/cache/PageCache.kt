/*
 * Keeps a single PageCache, made by CacheFactory, that holds a JSON payload parsed into a
 * Response2 and a map of VignetteFilter objects keyed by their type. Both are held in Lazy
 * wrappers and read through getResponse and getEntries. findItemByType searches the parsed
 * response's items in list order.
 */
package app.cache

import app.crash.handler.Logger
import app.model.Item
import app.model.Response2
import app.tab.ui.VignetteFilter
import app.strings.StringDecoder as ByteStringDecoder
import app.util.CoroutineUtils
import com.google.gson.Gson
import app.strings.StringDecoder

// Cache singleton
class PageCache {
    companion object {
        private val holder: Lazy<PageCache> = CoroutineUtils.lazyValue(CacheFactory())
        fun getInstance(): PageCache = holder.value

        init {
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }

    private val entries: Lazy<MutableMap<Int, VignetteFilter>>
    private val response: Lazy<Response2?>

    init {
        entries = CoroutineUtils.lazyValue(MapFactory())
        response = CoroutineUtils.lazyValue(ResponseLoader())
    }

    // Value of the first item with the given type, or 0 if there is none
    fun findItemByType(type: Int): Int {
        val resp: Response2? = getResponse()
        // A null response and a null items list both give 0, the same result as no match.
        val list: List<Item> = resp?.items ?: return 0
        var i: Int = 0

        while (i < list.size) {
            val item: Item = list.get(i)
            // The first match wins, so for types [3, 3] with values [7, 9] the result is 7.
            if (item.type == type) {
                return item.value
            }
            i++
        }

        return 0
    }

    fun getResponse(): Response2? {
        return this.response.value
    }

    fun addItem(item: VignetteFilter) {
        // Keyed by getType, so a second filter with the same type replaces the first.
        getEntries().put(item.getType(), item)
    }

    fun getEntries(): MutableMap<Int, VignetteFilter> {
        return this.entries.value
    }

    private class CacheFactory : Function0<PageCache> {
        override fun invoke(): PageCache {
            return PageCache()
        }
    }

    private class MapFactory : Function0<MutableMap<Int, VignetteFilter>> {
        override fun invoke(): MutableMap<Int, VignetteFilter> {
            // LinkedHashMap keeps keys in the order they were first added.
            return LinkedHashMap<Int, VignetteFilter>()
        }
    }

    private class ResponseLoader : Function0<Response2?> {
        override fun invoke(): Response2? {
            val json: String =
                StringDecoder.decode(byteArrayOf(), 174)

            Logger.logInfo(
                StringDecoder.decode(byteArrayOf(), 89),
                ByteStringDecoder.decode(byteArrayOf(), 120) + json
            )

            // A parse failure is printed and gives null, so findItemByType then returns 0.
            try {
                return Gson().fromJson(
                    json,
                    Response2::class.java
                )
            } catch (e0: Exception) {
                e0.printStackTrace()
            }
            return null
        }
    }
}

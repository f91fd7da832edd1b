/*
 * Wraps a NativeCpuAd as a TabItem. Each text getter reads the ad again on every access, and null
 * fields become empty strings. Binding to a View reports an impression through the ad's cpuData.
 */
package ad.cpu.feed.source

import android.view.View
import app.strings.StringDecoder
import app.cache.store.PlaceholderImageTarget
import app.cache.store.TabItem
import app.cache.store.ViewClickHandler
import app.log.filter.LoggerFactory

class CpuAdItem(
    label: String,
    private val cpuAd: NativeCpuAd
) : TabItem(label) {

    override val headline get() = cpuAd.displayDate
    override val subtitle get() = cpuAd.url ?: ""
    override val footer get() = cpuAd.title
    override val description get() = cpuAd.category ?: ""
    override val author get() = cpuAd.author ?: ""
    override val detail get() = cpuAd.type
    /**
     * This is built once at construction, with one PlaceholderImageTarget per tag. Null tags give
     * an empty list.
     */
    override val actions: List<ViewClickHandler> =
        cpuAd.tags?.map { PlaceholderImageTarget(it) } ?: emptyList()

    // Reports an impression to the SDK once the item is bound to a view.
    override fun onBind(holder: Any?) {
        (holder as? View)?.let {
            // cpuData is lateinit, so it must be assigned before the first bind that gets a View,
            // or this throws.
            cpuAd.cpuData.onImpression(it)
            LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 252)).info(StringDecoder.decode(byteArrayOf(), 85))
        }
    }
}

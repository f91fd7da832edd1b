package ad.cpu.feed.source

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.news.core.content.feed.FeedItem
import app.news.core.content.feed.ItemClickListener
import app.cache.store.TabItem
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder
import java.util.LinkedHashMap

/**
 * 包装委托的 ItemClickListener：
 *   - 原生 CPU 广告：执行视图回调并交由百度 CPU 数据处理点击，不转发委托
 *   - 其他：转发给委托
 */
class AdClickHandler(val delegate: ItemClickListener?) : ItemClickListener {

    override fun onItemClick(item: TabItem, view: View) {
        // 特定类型的条目点击时上报事件
        if (item.type == ByteStringDecoder.decode(byteArrayOf(), 169)) {
            val params = LinkedHashMap<String, String>()
            params[StringDecoder.decode(byteArrayOf(), 157)] = item.detail.toString()
            EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 91), params)
        }

        // 仅 FeedItem/CpuAdItem 携带广告数据
        val adData = when (item) {
            is FeedItem -> item.raw
            is CpuAdItem -> item.cpuAd
            else -> null
        }
        if (adData is NativeCpuAd) {
            adData.viewState?.accept(view)
            adData.cpuData.handleClick(view)
            return
        }
        delegate?.onItemClick(item, view)
    }
}

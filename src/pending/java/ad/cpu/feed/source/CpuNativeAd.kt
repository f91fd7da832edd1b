package ad.cpu.feed.source

import android.content.Context
import app.cache.store.CacheKeys

/**
 * 信息流 CPU 数据源，持有一个频道列表回调。
 */
class CpuNativeAd(name: String, context: Context, value: String)
    : CpuFeedSource(name, context, value) {

    /**
     * 频道列表回调：fetchItems 直接返回错误；getChannels 返回固定的频道列表。
     */
    val provider: CacheKeys.FeedSourceCallback = ChannelListProvider()
}

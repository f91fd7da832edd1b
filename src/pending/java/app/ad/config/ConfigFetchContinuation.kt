package app.ad.config

import app.ad.loader.item.AdItemList
import app.ad.api.biz.ad.event.AdConfigEvents
import app.model3.TaggedValue
import app.ad.config.AdHelper
import app.strings.StringDecoder

suspend fun fetchConfig(): Any? {
    val queued: TaggedValue<AdItemList> = try {
        val config = AdHelper.getInstance().config
        val items = ConfigHelper.loadPositions(config)
        TaggedValue(0, StringDecoder.decode(byteArrayOf(), 36), items)
    } catch (e: Exception) {
        e.printStackTrace()
        TaggedValue(1, e.message)
    }
    AdConfigEvents.getInstance().configResult.post(queued)
    return ConfigHelper.refreshCache()
}

/*
 * Loads ad positions from AdHelper's config and posts them, or the failure, as a TaggedValue to
 * ConfigBuilder's entries. It then returns ConfigHelper.refreshCache().
 */
package app.ad.config

import app.ad.loader.item.AdItemList
import app.ads.loader.ConfigBuilder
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
    // This runs on both the success and failure paths, so observers also receive failures, tagged
    // with code 1 and the exception message.
    ConfigBuilder.getInstance().entries.postValue(queued)
    return ConfigHelper.refreshCache()
}

package app.ad.config

import ad.display.model.AdKey
import app.ads.loader.ConfigBuilder
import app.core.data.remote.provider.DataProvider
import app.model3.TaggedValue
import app.strings.StringDecoder

object ConfigLoadCoroutine {
    // Loads the config and posts it: code 0 with the result, or code 1 with the error message.
    suspend fun start() {
        var result: TaggedValue<AdKey>
        try {
            result = TaggedValue(
                0, StringDecoder.decode(byteArrayOf(), 36),
                ConfigHelper.requestConfig(DataProvider.instance().configSource)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            result = TaggedValue(1, e.message)
        }
        ConfigBuilder.instance().items.postValue(result)
    }
}

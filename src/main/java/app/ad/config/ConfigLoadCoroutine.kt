package app.ad.config

import app.core.data.remote.provider.DataProvider
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.strings.StringDecoder
import app.ui.state.model.QueryState

object ConfigLoadCoroutine {
    // Loads the news source config and posts it: code 0 with the result, or code 1 with the error message.
    suspend fun start() {
        var result: TaggedValue<QueryState?>
        try {
            result = TaggedValue(
                0, StringDecoder.decode(byteArrayOf(), 36),
                ConfigHelper.requestConfig(DataProvider.instance().configSource)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            result = TaggedValue(1, e.message)
        }
        PageCache.instance.pages!!.postValue(result)
    }
}

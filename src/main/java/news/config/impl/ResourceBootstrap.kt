package news.config.impl

import app.model3.TaggedValue
import app.ui.state.model.StringPair
import app.widget.hot.NewsCacheStore

/** The channel lists of the news source in use. */
class ResourceBootstrap {
    suspend fun getTabs(type: Int): TaggedValue<List<StringPair>> = NewsCacheStore.getInstance().getApi().getChannelList(type)
}

/*
 * Holds the tab list for the news pager. setup stores the type and tabKey, logs them, and fetches
 * a PlaybackListener from PageCache under that key. loadTabs launches
 * ResourceBootstrap.getTabs(type) and writes the TaggedValue result into listLiveData for the
 * fragment to observe. type stays -1 and tabKey stays empty until setup runs.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.model3.TaggedValue
import app.modules.common.report.item.manager.PendingItemManager
import app.ui.state.model.PlaybackListener
import app.ui.state.model.StringPair
import app.nav.screen.ScreenTag
import app.nav.screen.PageCache
import app.base.ui2.ApiViewModel
import news.config.impl.ResourceBootstrap
import app.news.state.NewsStateHolder

class NewsTabViewModel constructor(val config: ResourceBootstrap) : ApiViewModel() {

    var playbackListener: PlaybackListener? = null

    val listLiveData = MutableLiveData<TaggedValue<List<StringPair>>>()
    var type: Int = -1
        private set
    var tabKey: String = ""
        private set
    /**
     * Calls create again on every read, using whatever tabKey is current at that moment.
     */
    val adController: PendingItemManager.PendingItem get() = PendingItemManager.getInstance().create(tabKey)

    fun setup(type: Int, tabKey: String) {
        val tag = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 206)
        val builder = StringBuilder()
        o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.ooooOOO(byteArrayOf(), 230, builder, tabKey)
        ScreenTag.info(
            tag,
            builder.append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 171))
                .append(type)
                .toString()
        )
        this.type = type
        this.tabKey = tabKey
        // Replaces any earlier listener, so only the listener for the latest key receives
        // lifecycle calls.
        playbackListener = PageCache.getInstance().getEntry(tabKey)
    }

    fun loadTabs() {
        launch {
            listLiveData.value = config.getTabs(type)
        }
    }

    override fun onCleared() {
        val currentType = type
        PageCache.getInstance()
        // The NewsStateHolder callback is cleared only for type 0; models of other types leave it
        // untouched.
        if (currentType == 0) {
            NewsStateHolder.getInstance().setCallback(null)
        }
    }

    companion object {
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 236)
        }
    }
}

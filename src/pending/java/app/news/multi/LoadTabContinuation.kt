/*
 * Chooses the tab data to post to singleEvents. Cached tabs are used only when the cache's last
 * tab index matches the latest page snapshot's, type is 0 and the cache is non-empty. Otherwise
 * the data is fetched from that snapshot's pages by type.
 */
package app.news.multi

import app.activity.config.AppConfig
import app.model3.TaggedValue
import news.cache.NewsCacheManager
import app.nav.screen.PageCache
import oOo00O00.oOOOo0O.o0O0O0O0

suspend fun NewsTabViewModel.loadTab() {
    val type = getType()
    val cacheMgr = NewsCacheManager.getInstance()
    val cached = cacheMgr.cachedTabs
    val tabIndex = cacheMgr.lastTabIndex
    val latestResult = PageCache.peekLatest()
    val latestIndex = latestResult.lastTabIndex
    val data = if (tabIndex == latestIndex) {
        AppConfig.getInstance()
        if (type == 0 && !cached.isNullOrEmpty()) {
            TaggedValue(0, o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), cached)
        } else {
            PageCache.peekLatest().pages.fetch(type)
        }
    } else {
        PageCache.peekLatest().pages.fetch(type)
    }
    // postValue allows this suspend function to run off the main thread.
    singleEvents.postValue(data)
}

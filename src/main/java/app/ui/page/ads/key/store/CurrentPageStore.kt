/*
 * Keeps one process-wide deque of page records, created eagerly along with the companion. The
 * concurrent deque lets any thread push, pop or read it without locking, and a Page only carries
 * its value, which may be null.
 */
package app.ui.page.ads.key.store

import java.util.concurrent.ConcurrentLinkedDeque

/** The stack of open pages, each with its value (the ad key of the page); the last is on top. */
class CurrentPageStore {
    class Page(val value: Any?)

    val pages = ConcurrentLinkedDeque<Page>()

    companion object {
        private val instance = CurrentPageStore()

        @JvmStatic fun getInstance(): CurrentPageStore = instance
    }
}

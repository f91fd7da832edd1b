/*
 * Wires up a news tab screen. The host's adapter goes onto the ViewPager2, page changes drive the
 * TabLayout and report the selected item, and tab selections drive the pager back. The adapter is
 * attached before either listener is registered.
 */
package app.cache.store

import app.client.main.cache.store.databinding.NewsTabBinding
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as StringCipher
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder as ByteDecoder

class TabSetupTask(val host: NewsFeedTabFragment) : Runnable {

    override fun run() {
        val processor = host.createAdapter()
        val viewPager = (host.requireBinding() as NewsTabBinding).viewPager
        viewPager.adapter = processor
        val tabLayout = (host.requireBinding() as NewsTabBinding).tabLayout
        (host.requireBinding() as NewsTabBinding).viewPager
            .registerOnPageChangeCallback(TabPageChangeListener(tabLayout, PageSelectListener(processor)))
        val pager = (host.requireBinding() as NewsTabBinding).viewPager
        tabLayout.addOnTabSelectedListener(PagerTabSelectListener(pager))
    }

    class PageSelectListener(val adapter: ItemsFragmentAdapter?) : Consumer<Int> {
        /**
         * A null position or adapter sends nothing; otherwise the event carries the code and name
         * of the item at that position, and both decoder aliases name the same StringDecoder.
         */
        override fun accept(o: Int?) {
            o?.let {
                adapter?.apply {
                    val item = items[o]
                    EventDispatcher.dispatchEvent(StringCipher.decode(byteArrayOf(), 147), ooOo0oOO.o0O0O0O0.o0O0O0O0.OO00.OO00.oO0OOO(
                        Pair(StringCipher.decode(byteArrayOf(), 143), item.code),
                        Pair(ByteDecoder.decode(byteArrayOf(), 188), item.name))
                    )
                }
            }
        }
    }
}

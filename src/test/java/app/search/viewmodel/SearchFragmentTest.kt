/*
 * Opens SearchFragment in a bare FragmentActivity and waits for its hot words. The first opening
 * runs with nothing cached. The second opening follows a write of 12 keywords to CacheStore and
 * checks that only the first ten reach the adapter. The second part also binds one row by hand to
 * check the text it shows.
 */
package app.search.viewmodel

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.CacheStore
import app.core.arch.base.common.state.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private fun open(): SearchFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The load completes asynchronously, so the loop sleeps 20 ms and drains the main looper
        // until hotwords is set or 10 s pass.
        val until = System.currentTimeMillis() + 10_000
        while (page.searchViewModel.hotwords.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return page
    }

    // The page loads the hot words as it opens. With nothing cached it asks the hot-list service, whose
    // base URL is hidden: Retrofit refuses the empty address, so the list stays empty. Words cached in the
    // last hour (under the hidden cache key, so "") are shown without asking, at most 10 of them.
    @Test
    fun pageLoadsTheHotWordsFromTheCacheElseStopsAtTheServicesHiddenAddress() {
        val fresh = open()
        assertTrue(fresh.searchViewModel.hotwordsSource.value is Resource.Success)
        // With nothing cached the source still reports Success, yet hotwords holds a Resource.Pair
        // and the adapter shows nothing.
        assertTrue(fresh.searchViewModel.hotwords.value is Resource.Pair)
        assertEquals(0, fresh.keywordAdapter.itemCount)

        // The value is a JSON array of 12 objects, {"keyword":"w1"} through {"keyword":"w12"}. It
        // is written just now, so it falls within the last hour.
        CacheStore.write("", (1..12).joinToString(",", "[", "]") { """{"keyword":"w$it"}""" })
        val page = open()
        assertTrue(page.searchViewModel.hotwords.value is Resource.Success)
        // Of the 12 cached words, w1 to w10 are kept in their cached order.
        assertEquals((1..10).map { "w$it" }, page.keywordAdapter.items.map { (it as SearchQuery).text })
        // Creating and binding row 0 directly, with the page's root as parent, checks the text the
        // adapter puts in its row view.
        val row = page.keywordAdapter.createViewHolder(page.requireView() as ViewGroup, page.keywordAdapter.getItemViewType(0))
        page.keywordAdapter.bindViewHolder(row, 0)
        assertEquals("w1", (row.itemView as TextView).text.toString())
    }
}

package app.magic.fragment.tab

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.camera.result.vm.ChangeBgMainViewModel
import app.network.api.ImageConfigResponse
import app.network.api.ImageItem
import com.alibaba.android.arouter.exception.HandlerException
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicTabFragmentTest {
    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /** A template page given its type (under the hidden label key, "") takes that type's templates
     *  from the host's config, in their order, as cards with name, sort and like count; a tap on a card
     *  goes to the carousel by a hidden route, where it stops. */
    @Test
    fun aGivenConfigShowsThePageTypesTemplates() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MagicTabFragment().apply { arguments = bundleOf("" to "b") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        fun item(type: String, sort: String, name: String) = ImageItem(sort, "1", name, type, "u", "m", "3", "4$name")
        ViewModelProvider(host, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
            .items.value = ImageConfigResponse(listOf(item("b", "2", "y"), item("a", "1", "z"), item("b", "1", "x")))
        val looper = shadowOf(Looper.getMainLooper())
        val grid = page.binding.recyclerView
        // the list differ compares the lists on its own thread
        repeat(100) { if (grid.adapter!!.itemCount == 0) { Thread.sleep(20); looper.idle() } }
        grid.measure(exactly(1080), exactly(1920)); grid.layout(0, 0, 1080, 1920)
        val cards = (0 until grid.childCount).map { grid.getChildAt(it) }
        fun text(i: Int, id: Int) = cards[i].findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("x", "y"), cards.indices.map { text(it, R.id.item_tv_user_count) })
        assertEquals(listOf("1", "2"), cards.indices.map { text(it, R.id.item_tv_zan) })
        assertEquals("4x", text(0, R.id.item_tv_loading))
        assertThrows(HandlerException::class.java) { cards[0].findViewById<android.view.View>(R.id.item_image)!!.performClick() }
    }

    /** A page whose view is taken down (its fragment kept, as a back stack does) stops watching the host's
     *  config and the page's list; made again, it watches them once more. */
    @Test
    fun aPageWithoutItsViewNoLongerWatchesTheConfig() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MagicTabFragment().apply { arguments = bundleOf("" to "b") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val items = ViewModelProvider(host, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java).items
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(items.hasObservers())
        assertFalse(page.templateViewModel.resultList.hasObservers())
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(true, items.hasActiveObservers())
    }
}

package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.model3.TaggedValue
import app.nav.screen.PageCache
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.hot.HotNewsFragment
import app.news.hot.RefreshListener
import app.news.web.WebNewsActivity
import app.storage.AppContextHolder
import app.ui.state.model.QueryState
import app.widget.hot.R
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import app.sdk.model.KeyedPair
import app.ui.state.model.MediaItem2
import lib.recycler.adapter.base.binder.BinderAdapter
import org.junit.Assert.assertFalse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class HotSearchTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        PageCache.instance.pages!!.value = null
        HotWidgetProvider.setKeyword("")
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun widgetShowsTheHotListAndTheInputPageSearchesOrKeepsTheKeyword() {
        AppContextHolder.application = app
        // the remote config names the Baidu channel and the search page's address
        PageCache.instance.pages!!.value =
            TaggedValue(0, "", QueryState("", "channel-7").apply { password = "https://search.example/s?wd=" })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)

        // the hot-list worker fetches the list and redraws the widget
        val run = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { HotNewsWorker().awaitReady() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(run.getCompleted())
        val state = HotWidgetProvider.getState()
        assertEquals(3, state.version)
        assertEquals(6, state.items!!.size)
        // with no keyword the search line shows the first hot title (after a hidden prefix)
        assertEquals(state.message, widgets.getViewFor(id).requireViewById<TextView>(R.id.hot_search_tv).text.toString())

        // the list service numbers the rows; rows past the list are empty
        val rows = HotListService.HotListFactory(app).apply { onCreate() }
        val first = rows.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("1" + state.items!![0].label, first.requireViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, first.requireViewById<View>(R.id.item_hot_keyword_tv).visibility)
        val past = rows.getViewAt(7).apply(app, FrameLayout(app))
        assertEquals(View.GONE, past.requireViewById<View>(R.id.item_hot_layout).visibility)

        // the input page takes the keyword and searches it in the web reader
        val intent = Intent(app, HotInputActivity::class.java).putExtra("", "weather")
        val input = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        assertEquals("weather", input.binding.inputView.text.toString())
        input.binding.closeButton.performClick()
        assertEquals(WebNewsActivity::class.java.name, shadowOf(input).nextStartedActivity.component!!.className)
        assertTrue(input.isFinishing)

        // or keeps it as the widget's keyword, which the search line then shows
        val keep = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        keep.binding.inputView.setText("rain")
        keep.binding.submitButton.performClick()
        assertEquals("rain", widgets.getViewFor(id).requireViewById<TextView>(R.id.hot_search_tv).text.toString())
        assertTrue(keep.isFinishing)
    }

    @Test
    fun hotNewsPageListsTheChannelsNewsWithAdsBetween() {
        AppContextHolder.application = app
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        val page = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
        val list = page.requireViewById<RecyclerView>(R.id.recycler_view)
        // the page's load runs off the main thread and the content SDK answers on it
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // six news rows, an ad row after the first (maxPages) and then after every third (capacity)
        val items = (list.adapter as BinderAdapter).items
        assertEquals(8, items.size)
        assertTrue(items[1] is KeyedPair && items[5] is KeyedPair)
        assertTrue(items[0] is MediaItem2)
        assertFalse(page.requireViewById<XSwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }

    @Test
    fun hotNewsPageHidesItsEmptyViewWhenARefreshBringsNews() {
        AppContextHolder.application = app
        // no remote config yet: the first load fails and the page shows its empty view
        val page = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java)).setup().get()
        val empty = page.requireViewById<View>(R.id.empty_layout)
        val list = page.requireViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // the config arrives and a pull refreshes: the news replace the empty view
        PageCache.instance.pages!!.value = TaggedValue(0, "", QueryState("", "channel-7"))
        RefreshListener(page.supportFragmentManager.fragments.last() as HotNewsFragment).onRefresh()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun hotNewsPageOpenedAgainShowsTheNewIntentsChannel() {
        AppContextHolder.application = app
        val intent = Intent(app, HotNewsActivity::class.java)
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, intent.putExtra("", "first")).setup()
        // the running page is asked for another channel: the page it adds shows that one
        controller.newIntent(Intent(app, HotNewsActivity::class.java).putExtra("", "second"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = controller.get().supportFragmentManager.fragments.last() as HotNewsFragment
        assertEquals("second", shown.binding.titleText.text.toString())
    }
}

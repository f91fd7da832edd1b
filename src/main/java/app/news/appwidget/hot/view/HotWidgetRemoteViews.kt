/*
 * Builds the hot-search home-screen widget's views; the constructor only inflates the layout, and
 * all text and click targets come from update(). update() fills the date, weekday and time from
 * one Calendar reading, takes the search text from HotWidgetProvider.state, and wires four click
 * targets: the search field opens HotInputActivity, the search button opens WebNewsActivity or
 * HotNewsActivity depending on whether state.title is empty, the refresh label broadcasts to
 * HotWidgetProvider, and the list is bound to HotListService with one click template for its rows.
 */
package app.news.appwidget.hot.view

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.storage.AppContextHolder
import app.widget.hot.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import app.news.web.WebNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ad.SdkBootstrap

@SuppressLint("RemoteViewLayout")
class HotWidgetRemoteViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    R.layout.news_layout_hot_appwidget
) {

    companion object {
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday
         * (7) to index 6.
         */
        @JvmField
        val weekNames = listOf("日", "一", "二", "三", "四", "五", "六")

        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 99)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        // dayOfWeek从周日开始，周日为1，周六为7
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // The date and time patterns both format the same calendar instant, so the three labels
        // never show different moments.
        val dateFormat = SimpleDateFormat(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 134),
            Locale.getDefault()
        )
        val timeFormat = SimpleDateFormat(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 33),
            Locale.getDefault()
        )

        setTextViewText(R.id.hot_date_tv, dateFormat.format(calendar.time))
        // DAY_OF_WEEK runs 1..7, so subtracting one always lands inside the seven-entry list; for
        // example Wednesday (4) gives index 3, "三".
        setTextViewText(R.id.hot_week_tv, weekNames[dayOfWeek-1])
        setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))

        val state = HotWidgetProvider.state
        var searchText = state.title

        // With no title, a fixed prefix is joined with state.message so the search field still
        // shows text.
        if (searchText.isEmpty()) {
            searchText = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 238) + state.message
        }

        setTextViewText(R.id.hot_search_tv, searchText)

        // [0] 搜索跳转
        val context = AppContextHolder.instance.context
        val intentSearch = Intent(AppContextHolder.instance.context, HotInputActivity::class.java)

        intentSearch.putExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 158), state.title)
        // Request codes 0 to 3 differ for each target; button and list can both target
        // HotNewsActivity, and with FLAG_UPDATE_CURRENT the same code would let one overwrite the
        // other's extras.
        setOnClickPendingIntent(
            R.id.hot_search_tv, PendingIntent.getActivity(
                context,
                0,
                intentSearch,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // [1] 跳转搜索结果
        val intent: Intent
        val value = state.title

        // A non-empty title opens the web page for that title, passing the title, a URL built from
        // it by SdkBootstrap.buildUrl and the int extra 2.
        if (value.isNotEmpty()) {
            intent = Intent(AppContextHolder.instance.context, WebNewsActivity::class.java)

            intent.putExtra(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 87),
                value
            )
            intent.putExtra(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 211),
                SdkBootstrap.buildUrl(value)
            )
            intent.putExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 135), 2)
        } else {
            // Without a title the button falls back to the hot news screen, passing state.message
            // instead.
            intent = Intent(AppContextHolder.instance.context, HotNewsActivity::class.java)

            intent.putExtra(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 38),
                state.message
            )
        }

        setOnClickPendingIntent(
            R.id.hot_search_btn, PendingIntent.getActivity(
                AppContextHolder.instance.context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // [2] 刷新
        val intentRefresh =
            Intent(AppContextHolder.instance.context, HotWidgetProvider::class.java)

        intentRefresh.action = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 103)
        // Tapping refresh sends a broadcast carrying the action set above to HotWidgetProvider,
        // using request code 2.
        setOnClickPendingIntent(
            R.id.hot_refresh_tv, PendingIntent.getBroadcast(
                AppContextHolder.instance.context,
                2,
                intentRefresh,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // [3] Adapter
        val serviceIntent = Intent(AppContextHolder.instance.context, HotListService::class.java)
        // Putting the intent's own URI form into its data field makes the adapter intent distinct
        // by data, since Intent equality ignores extras.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        val resListId = R.id.hot_list
        setRemoteAdapter(resListId, serviceIntent)
        // 跳转
        val listIntent = Intent(AppContextHolder.instance.context, HotNewsActivity::class.java)

        // The list view id rides in the template; each row's fill-in intent is merged into this
        // template when tapped.
        listIntent.putExtra(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 58),
            resListId
        )
        setPendingIntentTemplate(
            resListId,
            PendingIntent.getActivity(
                AppContextHolder.instance.context,
                3,
                listIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}

/*
 * Feeds a collection widget with hot words. The service returns a factory that loads words and a
 * status from HotWordsRepo in onCreate and again in each onDataSetChanged, and keeps them in
 * fields that getViewAt reads. A fixed count of eight rows means any position without a word shows
 * an empty-state row whose text depends on the last status. Filled rows show a 1-based rank with
 * the word and attach it to a click fill-in intent.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.data.hotword.HotWordsRepo
import base.module.common.support.log.Logger
import base.module.common.support.model.LogLevel
import base.module.common.support.model.hotword.HotWord
import base.module.widget.hotword.R
import base.module.widget.hotword.ui.remote.views.HotWordRemoteViews
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

class HotWordsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Each call builds a new factory, and each factory keeps its own items and status.
        return HotWordsFactory(this)
    }

    class HotWordsFactory(context: Context) : RemoteViewsFactory {
        companion object {
            init {
                // Runs once when the factory class is first loaded, and its result is discarded.
                TextDecoder.decode(byteArrayOf(), 48)
            }
        }

        /**
         * Stays null until the first load, and getViewAt treats null the same as a missing row.
         */
        @JvmField
        var items: List<HotWord>? = null
        /**
         * Status from the last load selects the empty-row text: 1 and 2 each have a message, and
         * any other value gives an empty string.
         */
        @JvmField
        var status: Int = 0

        override fun onCreate() {
            Logger.log(
                LogLevel.DEBUG,
                TextDecoder.decode(byteArrayOf(), 190),
                TextDecoder.decode(byteArrayOf(), 107)
            )
            // Loads synchronously and replaces both fields together, so status always describes
            // the same result as items.
            val result = HotWordsRepo.loadHotWords()
            status = result.status
            items = result.items
        }

        override fun onDataSetChanged() {
            Logger.log(
                LogLevel.DEBUG,
                StringDecoder.decode(byteArrayOf(), 175),
                TextDecoder.decode(byteArrayOf(), 91)
            )
            val result = HotWordsRepo.loadHotWords()
            status = result.status
            items = result.items
        }

        override fun onDestroy() {
            Logger.log(
                LogLevel.DEBUG,
                TextDecoder.decode(byteArrayOf(), 170),
                TextDecoder.decode(byteArrayOf(), 57)
            )
        }

        /**
         * The count stays at eight whatever was loaded. With three items, positions 3 to 7 render
         * the empty row.
         */
        override fun getCount(): Int = 8

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull turns a null list or an out-of-range position into a null model instead of
            // an exception.
            val model = items?.getOrNull(position)
            Logger.log(LogLevel.DEBUG, TextDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 228) + model)
            val views = HotWordRemoteViews()
            val notFoundText = when (status) {
                1 -> StringDecoder.decode(byteArrayOf(), 150)
                2 -> StringDecoder.decode(byteArrayOf(), 224)
                else -> ""
            }
            val url = model?.word
            // A null model and an empty word both take the empty-row branch.
            if (url.isNullOrEmpty()) {
                views.setViewVisibility(R.id.item_hot_layout, View.GONE)
                views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                views.setTextViewText(R.id.item_empty_tv, notFoundText)
            } else {
                views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                views.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // Position 0 is shown as rank 1, followed by a decoded separator and the word.
                views.setTextViewText(R.id.item_hot_text_tv, "${position + 1}${TextDecoder.decode(byteArrayOf(), 153)}$url")
                // Only the first row shows the keyword view, and other rows hide it explicitly
                // because row views can be rebuilt in any order.
                if (position == 0) {
                    views.setViewVisibility(R.id.item_hot_keyword_tv, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.item_hot_keyword_tv, View.GONE)
                }
                val extras = Bundle().apply {
                    putString(TextDecoder.decode(byteArrayOf(), 171), url)
                }
                // A fill-in intent only has an effect when it is merged with a pending-intent
                // template set on the collection view; here it carries the word under a decoded
                // key.
                val clickIntent = Intent().apply { putExtras(extras) }
                views.setOnClickFillInIntent(R.id.item_hot_layout, clickIntent)
            }
            return views
        }

        /**
         * Returning null leaves the platform's default loading view in place.
         */
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Item ids are just positions, and they are declared unstable because the rows change on
         * every reload.
         */
        override fun hasStableIds(): Boolean = false

   }
}

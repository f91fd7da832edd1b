/*
 * Supplies the rows of the hot list widget through one factory per service call. The factory
 * copies the version and items of the shared state held by HotWidgetProvider, in onCreate and
 * again in onDataSetChanged. getViewAt builds each row from that copy, so newer state shows only
 * after a data-set refresh.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.module.base.common.log.EventLogger
import app.nav.screen.ScreenTag
import app.ui.state.model.MediaItem2
import app.widget.hot.ResourceIds
import app.news.appwidget.hot.view.HotItemRemoteViews
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class HotListService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {
        /**
         * Holds the version copied from the shared state. getViewAt picks placeholder text for 1
         * and 2, and leaves it blank for any other value.
         */
        var state = 0
        /**
         * A null list is handled like an empty one, so every row then shows the placeholder.
         */
        var items: List<MediaItem2>? = null
        override fun onCreate() {
            EventLogger.info(
                ScreenTag,
                StringDecoder.decode(byteArrayOf(), 226),
                StringDecoder.decode(byteArrayOf(), 5)
            )
            val state = HotWidgetProvider.getState()
            this.state = state.version
            items = state.items
        }

        override fun onDataSetChanged() {
            EventLogger.info(
                ScreenTag,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 168),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 253)
            )
            val state = HotWidgetProvider.getState()
            this.state = state.version
            items = state.items
        }

        override fun onDestroy() {
            EventLogger.info(
                ScreenTag,
                StringDecoder.decode(byteArrayOf(), 12),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 137)
            )
        }

        override fun getCount(): Int {
            // There are always eight rows, whatever the item count. Positions past the end of
            // items, or all positions when items is null, render as placeholders.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull turns an out-of-range position into null instead of throwing.
            val item = items?.getOrNull(position)
            EventLogger.info(
                ScreenTag,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 203),
                StringDecoder.decode(byteArrayOf(), 204) + item
            )
            val remoteViews = HotItemRemoteViews()
            // A missing item and a null or empty label are treated alike. Reaching the else branch
            // means both item and label are non-null, which allows the plain item.label below.
            if (item?.label.isNullOrEmpty()) {
                remoteViews.setViewVisibility(
                    ResourceIds.item_hot_layout, View.GONE
                )
                remoteViews.setViewVisibility(
                    ResourceIds.item_empty_tv, View.VISIBLE
                )
                when (state) {
                    1 -> remoteViews.setTextViewText(
                        ResourceIds.item_empty_tv, ObfuscatedStringDecoder.decode(byteArrayOf(), 138)
                    )

                    2 -> remoteViews.setTextViewText(
                        ResourceIds.item_empty_tv, StringDecoder.decode(byteArrayOf(), 226)
                    )

                    else -> {
                        remoteViews.setTextViewText(
                            ResourceIds.item_empty_tv, ""
                        )
                    }
                }
            } else {
                remoteViews.setViewVisibility(
                    ResourceIds.item_hot_layout, View.VISIBLE
                )
                remoteViews.setViewVisibility(
                    ResourceIds.item_empty_tv, View.GONE
                )
                // The text is the one-based rank, a decoded separator, then the label, so position
                // 0 starts with 1.
                remoteViews.setTextViewText(
                    ResourceIds.item_hot_text_tv,
                    (position + 1).toString() + ObfuscatedStringDecoder.decode(byteArrayOf(), 167) + item.label
                )
                // Only the first row shows the keyword view.
                remoteViews.setViewVisibility(
                    ResourceIds.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )
                // The label rides in a fill-in intent, which Android merges with the collection's
                // pending intent template when the row is tapped.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(ObfuscatedStringDecoder.decode(byteArrayOf(), 224), item.label)
                intent.putExtras(bundle)
                remoteViews.setOnClickFillInIntent(
                    ResourceIds.item_hot_layout,
                    intent
                )
            }
            return remoteViews
        }

        override fun getLoadingView(): RemoteViews? {
            // Null lets the host use its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            // Ids are plain positions and are not stable, so an id says nothing about which item a
            // row holds.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            // Runs on class load; the decoded value is not kept.
            init {
                StringDecoder.decode(byteArrayOf(), 24)
            }
        }
    }
}

package app.news.appwidget.hot.view

import android.annotation.SuppressLint
import android.widget.RemoteViews
import app.storage.AppContextHolder
import app.widget.hot.R

/**
 * 热搜列表条目样式
 *
 */
@SuppressLint("RemoteViewLayout")
class HotItemRemoteViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    R.layout.news_item_hot
) {
}

/*
 * Sets up the MultiTypeAdapter for the news feed. initAdapter registers the MediaItem2 delegates
 * and routes each item through BinderTypeLambda. addBinderToAdapter adds a NewsAdapter for
 * KeyedPair items, wired to an AdActionDispatcher. Further helpers reorder loaded items, build
 * spacing and pick an ad holder.
 */
package ad

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.news.feed.item.NewsAdItemAdapter
import app.news.feed.item.NewsAdapter
import app.news.feed.item.NewsImageAdapter
import app.news.feed.item.NewsVideoAdapter
import app.news.feed.item.NewsImageItemAdapter
import app.news.feed.item.NewsItemAdapter
import app.ui.state.model.MediaItem2
import app.ui.state.model.PlaybackListener
import app.ui.view.ViewFactory
import ad.template.ImageTextAdHolder
import ad.template.NewsAdMediaPicHolder
import ad.template.VideoAdHolder
import com.drakeet.multitype.MultiTypeAdapter
import common.view.list.RectDecorationFactory
import app.sdk.model.KeyedPair

/**
 * Each of the three holders is equally likely to be picked.
 */
fun randomBinder(): ViewFactory = when ((0..2).random()) {
    2    -> ImageTextAdHolder()
    1    -> NewsAdMediaPicHolder()
    else -> VideoAdHolder()
}

fun addBinderToAdapter(
    host: FragmentActivity,
    adapter: MultiTypeAdapter,
    listener: PlaybackListener
) {
    val dispatcher = AdActionDispatcher(listener, host)

    val binder = NewsAdapter(host, dispatcher)

    // The unchecked cast widens the KeyedPair class to Class<Any> so it matches the register
    // overload used here.
    @Suppress("UNCHECKED_CAST")
    adapter.register(KeyedPair::class.java as Class<Any>, binder)
}

/**
 * 将列表中第一个 type 为 1 的元素与头部元素交换位置
 *
 * @param loaded 加载完成的新闻项目列表
 * @return 重新排列后的新闻项目列表
 */
fun reorderItems(
    loaded: List<MediaItem2>
): List<MediaItem2> {
    // The function works on a copy, so the caller's list stays unchanged. A list that is empty or
    // has no type 1 item comes back in its original order.
    val sortedLoaded = loaded.toMutableList()
    var firstType1Item: MediaItem2? = null
    var firstType1Position = 0

    // 查找第一个 type 为 1 的元素及其位置
    for (i in sortedLoaded.indices) {
        if (sortedLoaded[i].type == 1) {
            firstType1Item = sortedLoaded[i]
            firstType1Position = i
            break
        }
    }

    // 如果找到了 type 为 1 的元素，且它不在头部，则与头部交换位置
    if (firstType1Item != null && firstType1Position > 0) {
        // The two items are swapped, not shifted. For example, [A, B, C(type 1)] becomes [C, B,
        // A].
        sortedLoaded[firstType1Position] = sortedLoaded[0]
        sortedLoaded[0] = firstType1Item
    }
    
    return sortedLoaded
}


fun buildSpacingDecoration(): ViewFactory {
    // Converts dp to whole pixels using the system density. At density 2.0, 5dp gives (10 +
    // 0.5).toInt() = 10 px.
    val verticalPx = (5f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val horizontalPx = (10f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    return RectDecorationFactory(Rect(horizontalPx,  verticalPx, horizontalPx, verticalPx))
}

fun initAdapter(
    host: FragmentActivity,
    adapter: MultiTypeAdapter,
    dataUrl: String
) {
    // Every delegate gets the same URL. The array must hold each class BinderTypeLambda can
    // return.
    val binders = arrayOf(
        NewsImageItemAdapter(dataUrl),
        NewsImageAdapter(dataUrl),
        NewsVideoAdapter(dataUrl),
        NewsAdItemAdapter(dataUrl),
        NewsItemAdapter(dataUrl),

    )

    // 注册绑定关系
    adapter.register(MediaItem2::class).to(*binders).withKotlinClassLinker(BinderTypeLambda)
}

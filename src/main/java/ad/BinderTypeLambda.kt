/*
 * Chooses the item view delegate class for each MediaItem2, so a single registered item class can
 * be shown as a video, ad, multi-image, few-image or plain news row.
 */
package ad

import app.news.feed.item.NewsImageAdapter
import app.news.feed.item.NewsImageItemAdapter
import app.news.feed.item.NewsItemAdapter
import app.news.feed.item.NewsVideoAdapter
import app.news.feed.item.NewsAdItemAdapter
import app.ui.state.model.MediaItem2
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * 依据数据项返回对应的 ItemViewDelegate 类。
 */
internal val BinderTypeLambda: (Int, MediaItem2) -> KClass<out ItemViewDelegate<MediaItem2, *>> =
    { _, bean ->
        when {
            bean.type == 3 -> NewsVideoAdapter::class
            bean.type == 4 -> NewsAdItemAdapter::class
            else -> {
                // A null tag list counts as zero tags and gives NewsItemAdapter. For example,
                // three or more tags give NewsImageAdapter, and one or two tags give
                // NewsImageItemAdapter.
                when (bean.tags?.size ?: 0) {
                    in 3..Int.MAX_VALUE -> NewsImageAdapter::class
                    in 1..2 -> NewsImageItemAdapter::class
                    else -> NewsItemAdapter::class
                }
            }
        }
    }

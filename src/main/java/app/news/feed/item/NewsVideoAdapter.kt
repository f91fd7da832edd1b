/*
 * Binds MediaItem2 entries to a video news row. onCreateViewHolder inflates the video layout into
 * a VideoHolder, and its bind sets the URL and author texts and loads the first tag into the
 * thumbnail. Each holder also builds one NewsDetail from the adapter's category, its root view and
 * its URL, thumbnail and author views, and hands it to the entry's listener after every bind.
 */
package app.news.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.kotlin.ext.coroutine.CoroutineUtils
import app.base.ui.binding.BindingAdapter
import app.base.ui.binding.BindingAdapter.BindingViewHolder
import app.image.loader.ImageLoader
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import app.ui.widget.hot.R
import app.ui.widget.hot.binding.NewsVideoBinding

/**
 * @param category passed to the [NewsDetail] built for each item
 * */
class NewsVideoAdapter(
        val category: String
) : BindingAdapter<MediaItem2>() {

    inner class VideoHolder(view: View) : BindingViewHolder<MediaItem2>(view) {

        // Built once per holder and handed to the item's listener on every bind
        val detail = CoroutineUtils.createLazy {
            NewsDetail(
                    category,
                    view.rootView,
                    arrayListOf(
                            (binding as NewsVideoBinding).urlText,
                            (binding as NewsVideoBinding).thumbnail,
                            (binding as NewsVideoBinding).authorText
                    ),
                    arrayListOf()
            )
        }

        override fun bind(entry: MediaItem2) {
            (binding as NewsVideoBinding).urlText.text = entry.url
            (binding as NewsVideoBinding).authorText.text = entry.author
            val tags = entry.tags
            // Unlike the image row, the thumbnail load runs even without tags, with an empty
            // string in place of the first tag.
            val image = if (tags.isNullOrEmpty()) "" else tags[0]
            ImageLoader.create().loadImage((binding as NewsVideoBinding).thumbnail, image)
            // As in the image adapter, the listener fires only after the row is filled; a null
            // listener is skipped.
            entry.listener?.accept(detail.value)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            VideoHolder(inflater.inflate(R.layout.news_item_news_video, parent, false))
}

/*
 * Binds MediaItem2 entries to a three-image news row. onCreateViewHolder inflates the row into an
 * ImageHolder, and its bind sets the URL and author texts, then shows or hides the tag row. When
 * the tag row is shown, bind loads the first three tags as image sources into image1, image2 and
 * image3. Each holder builds one NewsDetail from the adapter's category, its root view and three
 * of its views, and passes it to the entry's listener at the end of every bind.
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
import app.ui.widget.hot.binding.NewsImageBinding

/**
 * Adapter for news items with a three-image preview.
 * */
class NewsImageAdapter(
        val category: String
) : BindingAdapter<MediaItem2>() {

    /**
     * Every access casts binding to NewsImageBinding, so this holder expects the view inflated
     * from the three-image layout in onCreateViewHolder.
     */
    inner class ImageHolder(view: View) : BindingViewHolder<MediaItem2>(view) {

        // Built once per holder and handed to the item's listener on every bind
        val detail = CoroutineUtils.createLazy {
            // The first list holds this holder's URL text, author text and tag row; the second
            // list starts empty.
            NewsDetail(
                    category,
                    view.rootView,
                    arrayListOf(
                            (binding as NewsImageBinding).urlText,
                            (binding as NewsImageBinding).authorText,
                            (binding as NewsImageBinding).tagsLayout
                    ),
                    arrayListOf()
            )
        }

        override fun bind(entry: MediaItem2) {
            (binding as NewsImageBinding).urlText.text = entry.url
            (binding as NewsImageBinding).authorText.text = entry.author
            val tags = entry.tags
            // With null or empty tags the tag row is set to GONE and no image load starts;
            // otherwise tags[0], tags[1] and tags[2] feed the three images in that order.
            if (tags.isNullOrEmpty()) {
                (binding as NewsImageBinding).tagsLayout.visibility = View.GONE
            } else {
                (binding as NewsImageBinding).tagsLayout.visibility = View.VISIBLE
                ImageLoader.create().loadImage((binding as NewsImageBinding).image1, tags[0])
                ImageLoader.create().loadImage((binding as NewsImageBinding).image2, tags[1])
                ImageLoader.create().loadImage((binding as NewsImageBinding).image3, tags[2])
            }
            // Runs last, after the texts and visibility are set, so the listener gets the detail
            // of a row that is already filled; a null listener is skipped.
            entry.listener?.accept(detail.value)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            ImageHolder(inflater.inflate(R.layout.news_item_news_image3, parent, false))
}

/*
 * Binds each State in a list to one category row. The adapter inflates a row into a
 * MediaViewHolder. bind then sets the arrow icon from the state's enabled flag, attaches a
 * ToggleClickListener holding the holder and state, and picks the title from the state's count.
 * The row's views are reached through the binding field from the BindingViewHolder base.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.ui.binding.BindingAdapter
import app.cleanup.res.databinding.MediaCategoryBinding
import app.net.models.State
import app.strings.StringDecoder as DecodeUtil
import app.strings.StringDecoder

class MediaCategoryAdapter(@JvmField var onItemSelected: (Boolean, State, Int) -> Unit) : BindingAdapter<State>() {
    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return MediaViewHolder(inflate.inflate(R.layout.cleanup_item_media_catogry, parent, false))
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder<Any?>(itemView) {
        val categoryAdapter get() = this@MediaCategoryAdapter

        override fun bind(data: Any?) {
            // The cast assumes every item bound here is a State; any other type throws
            // ClassCastException.
            val state = data as State
            // Both branches set the icon on every bind, so a recycled row never keeps a stale
            // arrow.
            if (state.enabled) {
                (binding as MediaCategoryBinding).arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as MediaCategoryBinding).arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            (binding as MediaCategoryBinding).toggleView.setOnClickListener(
                ToggleClickListener(
                    this@MediaViewHolder,
                    state
                )
            )
            // The title is picked by the category value; other values leave it unchanged
            when (state.count) {
                1 -> (binding as MediaCategoryBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 141))
                2 -> (binding as MediaCategoryBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 50))
                3 -> (binding as MediaCategoryBinding).titleText.setText(DecodeUtil.decode(byteArrayOf(), 197))
                4 -> (binding as MediaCategoryBinding).titleText.setText(DecodeUtil.decode(byteArrayOf(), 145))
                else -> {}
            }
        }
    }
}

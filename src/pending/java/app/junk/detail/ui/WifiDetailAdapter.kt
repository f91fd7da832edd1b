/*
 * Shows StringPair rows using the scenes_item_wifi_device_detail layout. bind puts only the pair's
 * second value into the row's titleText and ignores the first.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.junk.scenes.LayoutIds
import app.ui.binding2.ImageTextBinding
import app.download.model.StringPair
import app.ui.binding.BindingAdapter

class WifiDetailAdapter : BindingAdapter<StringPair>() {

    inner class WifiDetailViewHolder(view: View) : BindingViewHolder(view) {

        override fun bind(data: StringPair) {
            (binding as ImageTextBinding).titleText.text = data.second
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself, which
        // is what a view holder needs.
        return WifiDetailViewHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, parent, false))
    }
}

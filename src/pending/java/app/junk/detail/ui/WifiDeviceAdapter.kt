/*
 * Shows StringPair rows using the scenes_item_wifi_device layout. bind writes only the pair's
 * second value into the row's textView and ignores the first.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.junk.scenes.LayoutIds
import app.ui.binding2.AbstractTextBinding
import app.download.model.StringPair
import app.ui.binding.BindingAdapter

class WifiDeviceAdapter : BindingAdapter<StringPair>() {

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder(view) {

        /**
         * The cast throws ClassCastException unless the holder's binding is an AbstractTextBinding
         * built from that layout.
         */
        override fun bind(data: StringPair) {
            (binding as AbstractTextBinding).textView.text = data.second
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceViewHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false))
    }
}

/*
 * Gives each view holder a mutable slot holding its currently bound item.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder2(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    var boundItem: Any? = null
}

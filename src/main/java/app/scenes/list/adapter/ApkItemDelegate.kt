/*
 * Turns a ShortcutInfo item into a list row that shows its icon and its category text.
 * onCreateViewHolder inflates the row, and ApkViewHolder looks up both child views once, so bind
 * only casts and assigns.
 */
package app.scenes.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao2.ShortcutInfo
import app.cache.store.R
import app.widget.binder.ItemViewBinder

class ApkItemDelegate : ItemViewBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder is handed a holder it did not create
        // or an item that is not a ShortcutInfo.
        val vh = holder as ApkViewHolder
        val model = item as ShortcutInfo
        vh.iconView.setImageDrawable(model.icon)
        vh.sizeView.text = model.category
    }

    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val iconView: ImageView = itemView.requireViewById(R.id.apk_icon_iv)
        @JvmField
        val sizeView: TextView = itemView.requireViewById(R.id.apk_size_tv)

    }
}

/*
 * Shows menu entries in a RecyclerView: every item is inflated from one detail layout and bound
 * through data binding. The holder then sizes the row container by the item's type. Type 1 rows
 * are 60 dp tall, and they load the item's value as an image into the icon with Glide, using
 * rounded corners and an avatar drawable as placeholder and error image. All other rows are 48 dp
 * tall and load no image.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import com.app.mine.menu.MineIds
import com.app.mine.menu.MineLayouts
import com.app.mine.menu.databinding.ISearchKeysBinding
import app.menu.model.TypedKeyValue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.framework.base.core.app.provider.baseAppComponent

internal class MineMenuAdapter : BindingAdapter<TypedKeyValue>() {
    /**
     * There is no view-type switch, so every row uses this layout and only bind tells rows apart.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(MineLayouts.mine_item_menu_detail, parent, false)
        return DetailHolder(itemView)
    }

    inner class DetailHolder(itemView: View) : BindingViewHolder<TypedKeyValue>(itemView) {
        override fun bind(item: TypedKeyValue) {
            (binding as ISearchKeysBinding).setItem(item)

            // The existing layout params object is changed in place, so the new height applies to
            // this container.
            val lp = (binding as ISearchKeysBinding).container.layoutParams
            if (item.type == 1) {  // icon
                // dp to px, rounded to the nearest pixel
                lp.height = (baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt()

                (Glide.with((binding as ISearchKeysBinding).icon) as RequestManager).load(item.value)
                    .placeholder(MineIds.mine_icon_avatar)
                    .error(MineIds.mine_icon_avatar)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(
                        (baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt())))
                    .into((binding as ISearchKeysBinding).icon)
            } else {
                // For example, at density 1.5 this is 48 * 1.5 + 0.5 = 72.5, which truncates to 72
                // px.
                lp.height = (baseAppComponent.context().resources.displayMetrics.density * 48.0f + 0.5f).toInt()
            }
        }
    }
}

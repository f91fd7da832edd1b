/*
 * Recycler delegate for MineMenuItem rows. It inflates the row and forwards debounced clicks, with
 * the clicked item, to the adapter's listener. On bind it shows either a static icon or a Lottie
 * animation, chosen by the item type. showIcon and showAnimation each hide the other view, so
 * exactly one of the two is visible after a matched type.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringDecoder as ByteStringDecoder
import app.menu.MineIds
import app.menu.MineLayouts
import app.menu.model.MineMenuItem
import app.menu.ui.MineMenuBinding
import app.sdk.helper.ClickDebouncer
import app.ui.binding.BindingAdapter

class MineMenuDelegate : BindingAdapter<MineMenuItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(
            MineLayouts.mine_item_menu, viewGroup, false
        )
        return MineMenuViewHolder(view)
    }

    inner class MineMenuViewHolder(itemView: View) :
        BindingViewHolder<MineMenuItem>(itemView) {

        init {
            ClickDebouncer.setDebouncedClickAction(itemView) { v ->
                val position: Int = layoutPosition
                val listener = itemClickListener
                // Clicks are dropped when no listener is set, and the item is looked up by its
                // layout position and cast to MineMenuItem.
                if (listener != null) {
                    val item = adapterItems.get(position) as MineMenuItem
                    listener.onItemClick(v, position, item)
                }
            }
        }

        fun showIcon(resId: Int) {
            (binding as MineMenuBinding).animationView.visibility =
                View.GONE
            (binding as MineMenuBinding).iconView.visibility = View.VISIBLE
            (binding as MineMenuBinding).iconView.setImageResource(resId)
        }

        fun showAnimation(assetName: String?, imageAssetsFolder: String?) {
            (binding as MineMenuBinding).iconView.visibility = View.GONE
            (binding as MineMenuBinding).animationView.visibility =
                View.VISIBLE
            (binding as MineMenuBinding).animationView.imageAssetsFolder = imageAssetsFolder
            (binding as MineMenuBinding).animationView.setAnimation(assetName)
        }

        override fun bind(m: MineMenuItem) {
            (binding as MineMenuBinding).item = m
            // The item type selects either a static icon or a Lottie animation
            when (m.type) {
                1 -> showIcon(MineIds.mine_icon_lottery_card)
                // Types 0 and 2 use an animation whose asset name and images folder are decoded
                // from byte arrays at bind time.
                0 -> showAnimation(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 228
                    ), ByteStringDecoder.decode(byteArrayOf(), 106)
                )

                2 -> showAnimation(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        81
                    ), ByteStringDecoder.decode(byteArrayOf(), 147)
                )

                3 -> showIcon(MineIds.mine_icon_phrase)
                4 -> showIcon(MineIds.mine_icon_setting)
                // Any other type matches no branch, so only the item is set.
                5 -> showIcon(MineIds.mine_icon_about)
            }
        }
    }
}

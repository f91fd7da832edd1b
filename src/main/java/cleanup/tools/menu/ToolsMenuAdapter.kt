/*
 * Binds ToolItem rows in a RecyclerView list. Each row is inflated from cleanupx_tools_item_menu
 * and gets its icon from the item's retryCount. Its title and background colour are chosen by the
 * item's numeric type code. Type 511 also switches its icon on TorchController.torchOn. Row clicks
 * are debounced and passed to the adapter's itemClickListener with the row position and item.
 */
package cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import app.cleanup.main.CoolingResources
import app.cleanup.main.LayoutIds
import app.cleanup.main.databinding.GuideFirstBinding
import app.tools.items.model.ToolItem
import app.tools.torch.TorchController
import app.cleanup.sdk.helper.setDebouncedClickAction
import app.strings.StringDecoder as ObfuscatedStringDecoder
import ext.view.CallAwaiter
import app.strings.StringDecoder

/**
 * binding, adapterItems and itemClickListener come from BindingAdapter and its holder. Every use
 * casts binding to GuideFirstBinding, so the item layout must yield that binding type or each bind
 * throws.
 */
class ToolsMenuAdapter : BindingAdapter<ToolItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The parent is passed only to supply layout params; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return ToolsMenuViewHolder(
            inflater.inflate(LayoutIds.cleanupx_tools_item_menu, parent, false)
        )
    }

    inner class ToolsMenuViewHolder(view: View) : BindingViewHolder<ToolItem>(view) {

        override fun bind(data: ToolItem) {
            // The default icon is set on every bind, so a recycled holder never keeps the previous
            // item's icon; branches override it only when needed.
            CallAwaiter.setImageRes((binding as GuideFirstBinding).icon, data.retryCount)

            // Codes 111 to 811 each pick their own title and colour, and any other code falls to
            // else. Color.parseColor throws IllegalArgumentException if a decoded string is not a
            // valid colour. Both decoder names refer to the same imported StringDecoder.
            when (data.type) {
                111 -> {
                    (binding as GuideFirstBinding).title.text =
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 236)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 23)))
                }
                211 -> {
                    (binding as GuideFirstBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 53)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 156)))
                }
                311 -> {
                    (binding as GuideFirstBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 91)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 99)))
                }
                411 -> {
                    (binding as GuideFirstBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 49)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 103)))
                }
                511 -> {
                    (binding as GuideFirstBinding).title.text =
                                                ObfuscatedStringDecoder.decode(byteArrayOf(), 125)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 21)))
                    // The flashlight icon follows the current torch state
                    if (TorchController.torchOn) {
                        // With the torch on, this sets the same resource already applied above.
                        CallAwaiter.setImageRes((binding as GuideFirstBinding).icon, data.retryCount)
                    } else {
                        // The torch state is read only at bind time, so the icon changes only when
                        // the row is bound again.
                        CallAwaiter.setImageRes((binding as GuideFirstBinding).icon, CoolingResources.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    (binding as GuideFirstBinding).title.text =
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 209)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 159)))
                }
                711 -> {
                    (binding as GuideFirstBinding).title.text =
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 219)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 221)))
                }
                811 -> {
                    (binding as GuideFirstBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 82)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 226)))
                }
                else -> {
                    (binding as GuideFirstBinding).title.text =
                        StringDecoder.decode(byteArrayOf(), 168)
                    (binding as GuideFirstBinding).container.setBackgroundColor(Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 242)))
                }
            }

        }

        init {
            // Registered once per holder in init, not on each bind, so recycled rows never stack
            // listeners.
            view.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    // The position is read at click time, so a row that moved since binding still
                    // reports its current index.
                    val index = layoutPosition
                    val item = adapterItems[index] as ToolItem
                    it.onItemClick(v, index, item)
                }
            }
        }
    }

}

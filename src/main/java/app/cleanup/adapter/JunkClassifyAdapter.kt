/*
 * Shows TokenInfo entries as rows with a check box, a title and a size description, with the row
 * wiring provided by BindingAdapter. Each view holder binds one token and sends check-box clicks,
 * debounced through ClickDebouncer, to the adapter's itemClickListener along with the row position
 * and that row's token.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupItemJunkClassifyBinding
import app.util.misc.MiscUtils
import app.net.models.TokenInfo
import app.sdk.helper.ClickDebouncer
import app.ui.binding.BindingAdapter
import app.ui.highlight.SizeFormatter
import app.strings.StringDecoder

/** 垃圾分类列表适配器 */
class JunkClassifyAdapter : BindingAdapter<TokenInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false)
        return JunkItemViewHolder(itemView)
    }

    inner class JunkItemViewHolder(itemView: View) : BindingViewHolder<TokenInfo>(itemView),
        View.OnClickListener {

        init {
            val binding = binding as CleanupItemJunkClassifyBinding
            // 复选框点击监听
            ClickDebouncer.setDebouncedClickListener(binding.ivCheck, this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read when the click happens, so the token passed is whichever one
            // sits at that row now, looked up in adapter.items rather than captured at bind time.
            itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as TokenInfo)
        }

        override fun bind(token: TokenInfo) {
            val binding = binding as CleanupItemJunkClassifyBinding

            // 复选框选中效果处理
            if (token.secure) {
                // The secure flag alone picks the selected or unselected box background, and both
                // branches set it, so a recycled row never keeps the previous token's look.
                binding.ivCheck.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.ivCheck.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // 设置标题
            binding.tvTitle.text = token.name

            // 设置描述（前缀 + 大小）
            binding.tvDesc.text = MiscUtils.newBuilderForTextView(byteArrayOf(), 55, binding.tvDesc)
                .append(StringDecoder.decode(byteArrayOf(), 225))
                .append(SizeFormatter.formatValue(token.size))
                .append(SizeFormatter.formatUnit(token.size))
                .toString()
        }
    }
}

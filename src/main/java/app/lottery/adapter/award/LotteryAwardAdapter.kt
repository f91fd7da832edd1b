/*
 * Binds each SyncConfig.SyncItem to one row of the award list. The title joins start, a looked-up
 * text and "end/count", and the part after a looked-up marker is coloured by whether end equals
 * count. The row's button gets its background, text and enabled state from done and from that same
 * comparison. The icon is picked from start alone.
 */
package app.lottery.adapter.award

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.lottery.LotteryColor
import app.lottery.LotteryDrawable
import app.lottery.LotteryId
import app.lottery.LotteryLayoutLotteryBinding
import app.sync.config.SyncConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryAwardAdapter(data: MutableList<SyncConfig.SyncItem>) :
    BaseQuickAdapter<SyncConfig.SyncItem, BaseViewHolder>(
        LotteryLayoutLotteryBinding.lottery_layout_lottery_award, data
    ) {

    init {
        // Registers the button with BaseQuickAdapter so its child-click listener receives taps;
        // the enabled state set in convert decides whether a tap can happen.
        addChildClickViewIds(LotteryId.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: SyncConfig.SyncItem) {
        //领取进度
        val target = item.end
        //最大进度
        val max = item.count
        // Example: start 1, end 3, count 5 gives "1", then the looked-up text, then "3/5".
        val title = "${item.start}" + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 68) + "${target}/${max}"
        val spannableString = SpannableString(title)
        //进度等于最大进度即进度100%
        if (target == max) {
            // If the marker is not in the title, indexOf returns -1 and the span starts at 0, so
            // the whole title is coloured.
            val index = title.indexOf(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 107))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, LotteryColor.lottery_item_color)),
                index + 1,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // The unfinished case looks up a different marker than the finished case, so the grey
            // span may begin at a different place.
            val index = title.indexOf(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 225))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, LotteryColor.black_999999)),
                index + 1,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(LotteryId.lottery_small_red_packet_title, spannableString)

        val btn = LotteryId.lottery_small_red_packet_btn
        // Order matters: done is checked first, so a done item gets the enabled button even when
        // end equals count; only a not-done item at full progress gets the disabled background.
        when {
            item.done -> {
                holder.setBackgroundResource(btn, LotteryDrawable.lottery_list_btn_bg)
                    .setText(btn, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 205))
                    .setEnabled(btn, true)
            }
            target == max -> {
                holder.setBackgroundResource(btn, LotteryDrawable.lottery_list_btn_dis_bg)
                    .setText(btn, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 45))
                    .setEnabled(btn, false)
            }
            else -> {
                // Below full progress the button keeps the normal background but stays disabled.
                holder.setBackgroundResource(btn, LotteryDrawable.lottery_list_btn_bg)
                    .setText(btn, o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 254))
                    .setEnabled(btn, false)
            }
        }
        when {
            // Only start equal to 1 shows the small icon; any other value, including 0, shows the
            // big one.
            item.start == 1 -> {
                holder.setImageResource(
                    LotteryId.lottery_small_red_packet_iv,
                    LotteryDrawable.lottery_small_red_packet_icon
                )
            }
            else -> {
                holder.setImageResource(
                    LotteryId.lottery_small_red_packet_iv,
                    LotteryDrawable.lottery_big_red_packet_icon
                )
            }
        }
        // The subtitle places count between two looked-up texts.
        holder.setText(
            LotteryId.lottery_small_red_packet_sub_title,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 192) + item.count + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 99)
        )
    }
}

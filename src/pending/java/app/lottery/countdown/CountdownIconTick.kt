/*
 * Called on each countdown tick with the elapsed tick as a Long; shows the ticks left in the
 * dialog's countdown text and, on the last tick, turns that text into an enabled close icon.
 */
package app.lottery.countdown

import app.lottery.common.libcommon.databinding.GiftBigDialogBinding
import app.lottery.common.libcommon.R

class CountdownIconTick(private val holder: GiftBigDialogFragment, private val total: Long): (Any?)->Unit{
    override fun invoke(value: Any?) {
        val ver = value as Long
        //剩余多少时间进行回调
        val lastCountDownValue = total - ver - 1
        (holder.binding as GiftBigDialogBinding).countdownText.text = lastCountDownValue.toString()
        // This is the same last tick as ver == total - 1, the value at which the text reads 0.
        if (ver + 1 == total){
            //倒计时结束，显示关闭图标
            (holder.binding as GiftBigDialogBinding).countdownText.isEnabled = true
            (holder.binding as GiftBigDialogBinding).countdownText.text = ""
            (holder.binding as GiftBigDialogBinding).countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}

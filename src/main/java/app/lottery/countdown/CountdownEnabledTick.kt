/*
 * Called on each countdown tick with the elapsed tick as a Long; shows the ticks left and, on the
 * last tick, enables and blanks the text and shows the countdown layout.
 */
package app.lottery.countdown

import android.view.View
import app.lottery.common.libcommon.databinding.EnabledCountdownBinding

class CountdownEnabledTick(private val holder: BatteryChargeContainerBinding, private val total: Long): (Any?)->Unit{
    override fun invoke(value: Any?) {
        val ver = value as Long
        //剩余多少时间进行回调
        val lastCountdownValue = total - ver - 1
        (holder.binding as EnabledCountdownBinding).countdownText.text = lastCountdownValue.toString()
        // With total 5, ticks 0 to 4 show 4 down to 0, and tick 4 then blanks the text.
        if (ver == total - 1){
            //倒计时结束
            (holder.binding as EnabledCountdownBinding).countdownText.isEnabled = true
            (holder.binding as EnabledCountdownBinding).countdownText.text = ""
            (holder.binding as EnabledCountdownBinding).countdownLayout.visibility = View.VISIBLE
        }
    }
}

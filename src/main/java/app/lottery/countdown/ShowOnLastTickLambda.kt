/*
 * Tick callback that makes the red packet's close icon visible once the tick equals totalCount -
 * 1; null ticks are ignored.
 */
package app.lottery.countdown

import android.view.View
import app.lottery.databinding.LotteryRedPacketBinding

class ShowOnLastTickLambda(
    val fragment: LotteryRedPacketFragment,
    val totalCount: Long
) : (Long?) -> Unit {
    override fun invoke(time: Long?) {
        val lastTick = totalCount - 1
        if (time != null) {
            if (time == lastTick)
                (fragment.requireBinding() as LotteryRedPacketBinding).ivClose.visibility = View.VISIBLE
        }
    }
}

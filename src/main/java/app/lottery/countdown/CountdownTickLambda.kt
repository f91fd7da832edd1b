/*
 * Per-tick countdown callback that writes the remaining count into the close button and, on the
 * final tick, turns it into an enabled close icon.
 */
package app.lottery.countdown

import app.lottery.R
import app.lottery.databinding.CountdownBinding

class CountdownTickLambda(
    val fragment: CountdownDialogFragment,
    val totalCount: Long
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // Remaining ticks before the close button becomes usable
        (fragment.requireBinding() as CountdownBinding).tvClose.apply {
            text = "${totalCount - tick - 1}"
        }
        // With totalCount 5, ticks 0 to 4 show 4 down to 0; tick 4 then clears that text and
        // enables the button.
        if (tick == totalCount - 1) {
            (fragment.requireBinding() as CountdownBinding).tvClose.apply {
                isEnabled = true
                text = ""
                setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
            }
        }
    }
}

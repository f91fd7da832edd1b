/*
 * Requests the lottery again with the owner's last result and a rounded precision value; when no
 * result is stored it does nothing.
 */
package app.lottery.listener

import app.settings.precision.Precision

/** After the rewarded ad of every 5th spin: the spin's award, as the other spins get it. */
internal class RewardedLotteryAction(private val consumer: LotteryResultConsumer<*>) : () -> Unit {
    override fun invoke() {
        val owner = consumer.owner
        owner.lastResult?.let { owner.onLotteryRequest(it.value, Precision.round(Precision.Mode.get(), false, 1)) }
    }
}

/*
 * Treats each observed value as an AnimatorEvent. Each start increments the fragment's
 * unusedCounter. Each end either shows an ad with a reward callback, when the counter is exactly 5
 * (and resets it), or otherwise requests a lottery using the last result's value and a rounded
 * precision.
 */
package app.lottery.listener

import androidx.lifecycle.Observer
import app.lottery.ad.AdManager
import animation.transition.AnimatorEvent
import app.settings.precision.Precision
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

internal class LotteryResultConsumer<T>(val owner: LotteryFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not an AnimatorEvent throws ClassCastException here.
        val event = value as AnimatorEvent
        when {
            event.isStart() -> {
                owner.logger.log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 36))
                owner.unusedCounter++
            }
            event.isEnd() -> {
                owner.logger.log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 220))
                // Equality test: a fifth start followed by an end shows the ad, while counts of 4
                // or 6 take the lottery branch.
                if (owner.unusedCounter == 5) {
                    owner.unusedCounter = 0
                    val rewardAction = RewardedLotteryAction(this)
                    AdManager.show(
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 12),
                        owner.childFragmentManager,
                        RewardAdCallback(rewardAction)
                    )
                } else {
                    // If lastResult is null and the counter is not 5, an end event does nothing.
                    owner.lastResult?.let {
                        owner.onLotteryRequest(
                            it.value,
                            Precision.round(
                                Precision.Mode.get(),
                                false,
                                1
                            )
                        )
                    }
                }
            }
        }
    }
}

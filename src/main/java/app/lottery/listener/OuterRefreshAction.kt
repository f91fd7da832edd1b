/*
 * Ignores the Int it receives, shows the fragment's lottery view and plays the coin sound.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class OuterRefreshAction(private val outer: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        outer.showLotteryView()
        outer.playCoinSound()
    }
}

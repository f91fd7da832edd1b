/*
 * On invoke, ignores the Int, shows the fragment's lottery view, then plays the coin sound.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class FragmentRefreshAction(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.showLotteryView()
        fragment.playCoinSound()
    }
}

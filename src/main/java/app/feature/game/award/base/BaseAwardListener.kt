/*
 * The amount arrives as a Float and the remaining rewarded answers as an Int count.
 */
package app.feature.game.award.base

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Told what a game round awards: the amount, the answers still rewarded today, and the kind of award. */
interface BaseAwardListener {
    fun onAwardReceived(amount: Float, reward: Int, type: GameAwardType)
}

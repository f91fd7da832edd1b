/*
 * Builds a new weighted picker over three award types on every call, so callers get a fresh picker
 * rather than a shared one.
 */
package app.rewards

import com.mc.cpyr.lib_common.dialog.GameAwardType

import app.analytics.tracking.WeightedPicker

class AwardTypeProvider : () -> WeightedPicker<GameAwardType> {
    public override fun invoke(): WeightedPicker<GameAwardType> {
        val awardPicker : WeightedPicker<GameAwardType> = WeightedPicker<GameAwardType>().apply {
            // Weights 20, 40 and 40 sum to 100, giving red packets one fifth of the total weight.
            this.addItem(WeightedPicker.Item<GameAwardType>(GameAwardType.REDPACKET), 20)
            this.addItem(WeightedPicker.Item<GameAwardType>(GameAwardType.GIFTBAG), 40)
            this.addItem(WeightedPicker.Item<GameAwardType>(GameAwardType.GOLD), 40)
        }
        return awardPicker
    }
}

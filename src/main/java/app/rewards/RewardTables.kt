/*
 * Exposes the text-reward and award-type pickers as Lazy values, each wrapped around its provider
 * object by CoroutineUtils.lazy.
 */
package app.rewards

import app.base.kit.lang.ext.delegates.CoroutineUtils
import app.analytics.tracking.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType

class RewardTables {
    val textRewards: Lazy<WeightedPicker<String>> = CoroutineUtils.lazy(TextRewardsProvider())
    val awardTypes: Lazy<WeightedPicker<GameAwardType>> = CoroutineUtils.lazy(AwardTypeProvider())
}

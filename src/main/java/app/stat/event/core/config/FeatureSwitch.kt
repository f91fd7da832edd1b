/*
 * Reports whether the model that ModelSwitcher currently holds is the lottery one.
 */
package app.stat.event.core.config

import app.lottery.goldfly.ModelSwitcher
import com.mc.cpyr.lib_common.utils.Model

/** Whether the award dialogs take the lottery's wording (the lottery is the game in play). */
object FeatureSwitch {
    fun isEnabled(): Boolean = ModelSwitcher.model == Model.LOTTERY
}

/*
 * mode is read from ModelSwitcher on every access, and refresh asks ModelSwitcher to apply its
 * model source.
 */
package app.lottery.countdown

import app.lottery.goldfly.ModelSwitcher
import com.mc.cpyr.lib_common.utils.Model

/** The award dialogs' view of the reward game in play: its mode, and its events once a reward was had. */
object AdStatusHandler {
    val mode: Model
        get() = ModelSwitcher.model

    fun refresh() = ModelSwitcher.applyModelSource()
}

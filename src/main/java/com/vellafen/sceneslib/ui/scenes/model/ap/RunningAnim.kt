package com.vellafen.sceneslib.ui.scenes.model.ap

import com.dn.vi.app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block of the running animation: plays the steps collected in [r].
 */
internal fun runningAnimBlock(r: StepRunner): suspend CoroutineScope.() -> Unit = {
    r.run()
}

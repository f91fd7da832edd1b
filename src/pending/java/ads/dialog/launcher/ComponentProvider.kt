/*
 * Builds a new DialogAdCoordinator on each call, from fresh bindings and the shared
 * GuardianDialogDelegate logger.
 */
package ads.dialog.launcher

import app.core.ads.dialog.common.GuardianDialogDelegate

object ComponentProvider : () -> DialogAdCoordinator {

    override fun invoke(): DialogAdCoordinator {
        val trackingManager = BatteryChargeContainerBinding()
        val timeoutTaskClient = GuideFirstBinding()
        val trigger = GuardianDialogDelegate.logger()
        return DialogAdCoordinator(trackingManager, timeoutTaskClient, trigger)
    }
}

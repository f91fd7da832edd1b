/*
 * Maps three broadcast actions to the widget updaters. The update and show actions enable their
 * updater and schedule it with 0 as the second argument. The stop action only disables the speed
 * updater, and any other action is ignored.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.speed.WidgetUpdateScheduler
import app.widget.speed2.SpeedWidgetUpdater

/** Takes the desktop widgets' taps: the memory widget asks for a fresh reading, the speed widget's buttons show or stop its live speed. */
class SceneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            updateAction -> {
                // The updater is enabled before it is scheduled.
                WidgetUpdateScheduler.enabled = true
                WidgetUpdateScheduler.scheduleUpdate(context, 0)
            }
            showAction -> {
                SpeedWidgetUpdater.enabled = true
                SpeedWidgetUpdater.scheduleUpdate(context, 0)
            }
            // Stopping schedules nothing; it only clears the updater's flag.
            stopAction -> SpeedWidgetUpdater.enabled = false
        }
    }

    companion object {
        const val updateAction = "app.receiver.SceneReceiver.UPDATE"
        const val showAction = "app.receiver.SceneReceiver.SHOW"
        const val stopAction = "app.receiver.SceneReceiver.STOP"
    }
}

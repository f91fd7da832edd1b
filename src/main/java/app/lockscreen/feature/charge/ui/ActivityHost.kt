/*
 * The private constructor leaves instance as the only object, and tracker returns the
 * EventDispatcher object itself.
 */
package app.lockscreen.feature.charge.ui

import app.analytics.tracking.EventDispatcher

/** The charging page's host services (written from BatteryChargeFragment): its event tracker. */
class ActivityHost private constructor() {
    fun tracker() = EventDispatcher

    companion object {
        @JvmStatic val instance = ActivityHost()
    }
}

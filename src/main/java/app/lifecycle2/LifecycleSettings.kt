/*
 * ratio holds 100 until it is set, and its collectors receive each new value.
 */
package app.lifecycle2

import kotlinx.coroutines.flow.MutableStateFlow

/** The battery level (percent) the standby card scales its full-charge standby time by; BatteryMonitor sets it. */
object LifecycleSettings {
    val ratio = MutableStateFlow(100)
}

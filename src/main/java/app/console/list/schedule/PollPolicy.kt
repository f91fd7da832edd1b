/*
 * A shared mutable timing table. Each setter writes one fixed slot, so readers must use the same
 * order: 0 is the check interval, then retry delay, retries, timeout and idle interval, and 5 is
 * the initial delay.
 */
package app.console.list.schedule

import app.base.util.device.DeviceState

/** The timings (in seconds) of the config polling, and the device state they were set for. */
object PollPolicy {
    var deviceState: DeviceState? = null
    val timings = LongArray(6)

    fun setCheckInterval(seconds: Long) { timings[0] = seconds }
    fun setRetryDelay(seconds: Long) { timings[1] = seconds }
    fun setMaxRetries(count: Long) { timings[2] = count }
    fun setTimeout(seconds: Long) { timings[3] = seconds }
    fun setIdleInterval(seconds: Long) { timings[4] = seconds }
    fun setInitialDelay(seconds: Long) { timings[5] = seconds }
}

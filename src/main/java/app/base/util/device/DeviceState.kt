package app.base.util.device

/** The device state the poll policy works with: battery level and charging. */
class DeviceState(val batteryLevel: Int, val charging: Boolean) {
    companion object {
        /** The battery readings, level then charging (1) or not (0). */
        @JvmStatic fun read(): IntArray = intArrayOf(BatteryMonitor.level, if (BatteryMonitor.charging) 1 else 0)

        @JvmStatic fun from(values: IntArray): DeviceState = DeviceState(values[0], values[1] == 1)
    }
}

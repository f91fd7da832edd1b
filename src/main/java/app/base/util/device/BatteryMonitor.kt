package app.base.util.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.lifecycle2.LifecycleSettings

/** Keeps the last battery state from the sticky ACTION_BATTERY_CHANGED broadcast. */
object BatteryMonitor {
    @Volatile var level = -1
    @Volatile var charging = false

    @JvmField val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / (if (scale > 0) scale else 100)
            LifecycleSettings.ratio.value = level
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        }
    }
}

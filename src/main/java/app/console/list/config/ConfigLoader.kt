/*
 * Drives AppProxy.cfgState. load marks it pending only after bind has stored an app info, and
 * finish sets success or failure whether or not load ran.
 */
package app.console.list.config

import app.analytics.tracking.AppProxy
import app.api.AppInfo
import com.tz.gg.appproxy.AppCfgState

/** Starts the config load of the bound app: its state goes back to pending until a result is set. */
object ConfigLoader {
    /**
     * Volatile, so an info bound on one thread is seen by load on another.
     */
    @Volatile var appInfo: AppInfo? = null

    @JvmStatic fun bind(info: AppInfo) {
        appInfo = info
    }

    @JvmStatic fun load() {
        if (appInfo == null) return
        AppProxy.cfgState.status = AppCfgState.PENDING
    }

    /** Ends the load with success or failure. */
    @JvmStatic fun finish(success: Boolean) {
        AppProxy.cfgState.status = if (success) AppCfgState.SUCCESS else AppCfgState.FAILURE
    }
}

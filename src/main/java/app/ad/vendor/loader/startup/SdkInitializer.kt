/*
 * Registers the SDK listener before raising AdRuntime's flag, so loads the flag allows already
 * report their status; calling it again repeats both steps.
 */
package app.ad.vendor.loader.startup

import app.ad.AdRuntime
import com.vimedia.ad.common.ADManager
import ad.listener.AdEventLogger

/** Starts the ad SDK once an ad host activity is up: the SDK logs its ads' status through AdEventLogger, and ads may load. */
object SdkInitializer {
    @JvmStatic
    fun start() {
        ADManager.getInstance().setListener(AdEventLogger.logger.value)
        AdRuntime.instance.enabled.set(true)
    }
}

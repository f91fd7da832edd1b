/*
 * Reads AdRuntime's enabled flag on every call and answers true until that flag is set.
 */
package app.common.core.config.flags

import app.ad.AdRuntime

/** Whether ads are gated off: none are shown until the ad SDK has started. */
object AdGate {
    @JvmStatic
    fun shouldSkipAd(): Boolean = !AdRuntime.instance.enabled.get()
}

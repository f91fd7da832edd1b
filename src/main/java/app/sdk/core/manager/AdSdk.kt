/*
 * Gives callers static access to the ad SDK's ADManager singleton.
 */
package app.sdk.core.manager

import com.vimedia.ad.common.ADManager

/** The ad SDK's entry point. */
object AdSdk {
    @JvmStatic fun getInstance(): ADManager = ADManager.getInstance()
}

/*
 * Receives an ad's events, each with the ad's ADParam: click, reward, show, close, and a failed
 * show with its AdError.
 */
package app.sdk.ad.listener.callback

import app.sdk.ad.listener.AdError
import com.vimedia.ad.common.ADParam

/** What a shown ad reports. */
interface AdEventCallback {
    fun onAdClick(adParam: ADParam?)
    fun onAdReward(adParam: ADParam?)
    fun onAdShow(adParam: ADParam?)
    fun onAdShowFailed(adParam: ADParam?, cause: AdError?)
    fun onAdClose(adParam: ADParam?)
}

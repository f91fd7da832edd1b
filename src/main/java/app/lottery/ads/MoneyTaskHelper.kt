/*
 * Passes the scene, the fragment manager and the callback unchanged to
 * RedPacketRequester.showReward, which AdManager.show calls as well.
 */
package app.lottery.ads

import androidx.fragment.app.FragmentManager
import app.lottery.countdown.RedPacketRequester
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The money task's reward video: shows the scene's reward ad, [callback] hears each status. */
object MoneyTaskHelper {
    fun requestStatus(scene: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) =
        RedPacketRequester.showReward(scene, fragmentManager, callback)
}

/*
 * Opens a result dialog through a SceneAdHost when the network is reported available; otherwise it
 * logs and shows a network-error toast. The host runs a LaunchRunnable that shows the dialog and
 * forwards each emitted result code to the caller's callback. The companion functions pass ad
 * requests to AdLoader and reduce each result to its AdStatus.
 */
package app.lottery.countdown

import android.app.Application
import app.lottery.R
import app.lottery.goldfly.ToastHelper
import update.UpdateScheduler
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.dialog.base.IntDialogFragment
import app.log.filter.Logger
import ui.dialog.scene.AppComponentHolder
import ui.dialog.scene.SceneAdHost

class RedPacketRequester(
    appComponent: LifecycleOwner
) {

    val appContext: Application = AppComponentHolder.baseAppComponent.application()
    var appComponent: LifecycleOwner = appComponent
    /**
     * Built once from the constructor's owner, so assigning appComponent later does not rebuild
     * it.
     */
    var dispatcher: SceneAdHost = SceneAdHost(appComponent)

    fun requestRedPacket(
        dialog: IntDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
        // When the network flag is false, nothing is shown and callback is never called.
        if (UpdateScheduler.networkAvailable) {
            dispatcher.execute(LaunchRunnable(dialog, fragmentManager, tag, callback))
        } else {
            Logger.tag(StringCipher.StringDecoder.decode(byteArrayOf(), 35))
                .d(ObfuscatedStringDecoder.decode(byteArrayOf(), 205))
            ToastHelper.instance.showToast(appContext.getString(R.string.network_cnn_err))
        }
    }

    private class LaunchRunnable(
        private val dialog: IntDialogFragment,
        private val fragmentManager: FragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            // Each code emitted by showForResult reaches callback; the returned Disposable is not
            // kept.
            dialog.showForResult(fragmentManager, tag).subscribeBy { code -> callback(code) }
        }
    }

    companion object {
        /** Shows the position's reward ad; [callback] hears each status (shown, rewarded, closed, failed). */
        fun showReward(placementId: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
            // Wraps callback in a ResultCallback so that only each result's status reaches the
            // caller.
            app.ads.loader.AdLoader.getInstance().addEntry(placementId, app.model3.ResultCallback { callback(it.status) })
        }

        /** Shows the position's ad in [container] for [owner]; [callback] hears its statuses. */
        fun showInContainer(placementId: String, container: android.view.ViewGroup, owner: LifecycleOwner, callback: (AdStatus) -> Unit) {
            app.ads.loader.AdLoader.getInstance().loadBannerAd(placementId, container, owner, app.model3.ResultCallback { callback(it.status) })
        }
    }
}

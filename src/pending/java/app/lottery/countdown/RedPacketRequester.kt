package app.lottery.countdown

import android.app.Application
import app.lottery.R
import app.lottery.goldfly.ToastHelper
import update.UpdateScheduler
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import core.ads.AdRequester
import core.fragment.manager.ChildFragmentManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.dialog.base.IntDialogFragment
import app.log.filter.Logger
import ui.dialog.scene.AppComponentHolder
import ui.dialog.scene.SceneAdHost

class RedPacketRequester(
    appComponent: AdRequester
) {

    val appContext: Application = AppComponentHolder.baseAppComponent.application()
    var appComponent: AdRequester = appComponent
    var dispatcher: SceneAdHost = SceneAdHost(appComponent)

    fun requestRedPacket(
        dialog: IntDialogFragment,
        fragmentManager: ChildFragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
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
        private val fragmentManager: ChildFragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            dialog.showForResult(fragmentManager, tag).subscribeBy { code -> callback(code) }
        }
    }
}

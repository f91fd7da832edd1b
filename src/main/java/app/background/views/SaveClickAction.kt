/*
 * Handles a save click: logs the current package name, then either tracks an event and opens the
 * share dialog or shows a toast, depending on whether that name matches a decoded value.
 */
package app.background.views

import AppServices.runtime.functions.ChangeCallback
import app.strings.StringDecoder
import app.analytics.tracking.AppProxy
import app.analytics.tracking.EventDispatcher
import ui.dialog.base.BaseDialogFragment
import changebg.ui.share.BgShareDialog
import app.image.gallery.LogHelper
import app.lottery.goldfly.ToastHelper
import app.strings.StringDecoder as ByteStringDecoder
import app.background.activity.ChangeBgActivity

class SaveClickAction(val activity: ChangeBgActivity) : ChangeCallback {
    override fun invoke(p1: Any): Any {
        LogHelper.logger.log(
            StringDecoder.decode(
                byteArrayOf(),
                238
            ) + AppProxy.getPackageName()
        )
        // Only a package name equal to this decoded string opens the share dialog; every other
        // package name gets the toast instead.
        if (AppProxy.getPackageName() == StringDecoder.decode(
                byteArrayOf(),
                85
            )
        ) {
            EventDispatcher.track(
                ByteStringDecoder.decrypt(
                    byteArrayOf(),
                    51
                )
            )
            val bgShareDialog: BaseDialogFragment<Int> = BgShareDialog()
            // The dialog is attached through the activity's support fragment manager, so it
            // follows that activity's fragment lifecycle.
            bgShareDialog.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 32))
        } else {
            ToastHelper.instance.showToast(
                StringDecoder.decode(
                    byteArrayOf(),
                    21
                )
            )
        }
        return Unit
    }
}

/*
 * Tracks an event, then reads two exit-tip strings from resources and hands them, first tip first,
 * to ChangeBgActivity.showExitTip; the callback argument is ignored.
 */
package app.background.views

import AppServices.runtime.functions.ChangeCallback
import app.analytics.tracking.EventDispatcher
import app.main.modules.background.R
import app.strings.StringDecoder as ByteStringDecoder
import host.screens.edit.ChangeBgActivity

class ExitTipAction(val activity: ChangeBgActivity) : ChangeCallback {
    override fun invoke(p1: Any): Any {
        EventDispatcher.track(
            ByteStringDecoder.decrypt(
                byteArrayOf(),
                96
            )
        )
        val tip1 = activity.getString(R.string.change_bg_exit_tip1)
        val tip2 = activity.getString(R.string.change_bg_exit_tip2)
        ChangeBgActivity.showExitTip(activity, tip1, tip2)
        return Unit
    }
}

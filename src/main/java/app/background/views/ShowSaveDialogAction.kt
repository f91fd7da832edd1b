/*
 * Responds to the save click by logging two events, then showing an ad dialog on the activity's
 * fragment manager. The dialog is keyed by a decoded string, and its callback wraps a LaunchAction
 * built from this action.
 */
package app.background.views

import android.view.View
import ad.dialog.AdDialogHelper
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.background.activity.ChangeBgActivity
import app.strings.StringDecoder

class ShowSaveDialogAction(
    val activity: ChangeBgActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.logEvent(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 78)
        )
        EventDispatcher.logEvent(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 117)
        )
        val key = StringDecoder.decode(byteArrayOf(), 175)
        // A new LaunchAction is created for every click and receives this action itself, not just
        // the activity.
        val launchAction = LaunchAction(this)
        // The flag parameter keeps its default value
        AdDialogHelper.showDialog(
            key,
            activity.supportFragmentManager,
            callback = DialogCallbackAdapter(launchAction)
        )
    }
}

/*
 * Handles the exit click on the background-change screen. If the save-result panel is visible, it
 * logs an event and finishes the activity. If that panel is INVISIBLE, it logs a different event
 * and shows a dialog built from two string resources.
 */
package app.background.views

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.feature.module.background.R
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.background.activity.ChangeBgActivity
import app.strings.StringDecoder

class BgExitClickHandler(
    private val activity: ChangeBgActivity
) : (View) -> Unit {

    override fun invoke(view: View) {

        // Leave at once when the save result is shown; while editing, ask first
        val binding = activity.binding
        if (binding.llSaveResult.visibility == View.VISIBLE) {
            EventDispatcher.logEvent(
                StringDecoder.decode(byteArrayOf(), 218)
            )
            activity.finish()
        } else {
            val binding = activity.binding
            // INVISIBLE is checked explicitly, so a GONE panel matches neither branch: no event is
            // logged and no dialog appears.
            if (binding.llSaveResult.visibility == View.INVISIBLE) {
                EventDispatcher.logEvent(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 72)
                )

                val msg = activity.getString(
                    R.string.change_bg_exit_tip1
                )

                val title = activity.getString(
                    R.string.change_bg_exit_tip2
                )

                // tip1 is passed as the message and tip2 as the title.
                activity.showExitTipDialog(msg, title)
            }
        }
    }
}

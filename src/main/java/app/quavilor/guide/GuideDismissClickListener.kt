/*
 * On a tap, records the click time first, then dismisses any guide stored on the holder, reached
 * through the setup and attach lambdas, then sends an analytics event.
 */
package app.quavilor.guide

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.cleanup.media.settings.SettingsStore
import app.strings.StringDecoder

internal class GuideDismissClickListener(
    val owner: GuideSetupLambda
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SettingsStore.getInstance().setLastClickTime(System.currentTimeMillis())
        owner.owner.owner.guide?.dismiss()
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 192))
    }
}

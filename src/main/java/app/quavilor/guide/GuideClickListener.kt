/*
 * Singleton click handler that records one analytics event, with a decoded event name, on each
 * click.
 */
package app.quavilor.guide

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as StringCipher

object GuideClickListener : View.OnClickListener {
    override fun onClick(anchorView: View) {
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 185))
    }
}

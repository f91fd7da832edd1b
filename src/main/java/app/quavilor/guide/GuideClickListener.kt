package app.quavilor.guide

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.common.crypto.StringCipher

object GuideClickListener : View.OnClickListener {
    override fun onClick(anchorView: View) {
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 185))
    }
}

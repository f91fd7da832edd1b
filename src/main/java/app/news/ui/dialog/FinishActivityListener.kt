/*
 * Confirms the close dialog: records a timestamp update, sends a decoded event through the
 * fragment, then finishes the host activity.
 */
package app.news.ui.dialog

import android.content.DialogInterface
import app.common.ui.fragment.event.util.CoroutineUtils
import app.keepalive.core.ConnectionTracker
import app.platform.android.base.activity.DialogBuilder
import app.strings.StringDecoder as StringCipher

class FinishActivityListener(@JvmField val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ConnectionTracker.updateTimestamp(false)
        CoroutineUtils.sendEvent(fragment, StringCipher.decrypt(byteArrayOf(), 200))
        (fragment.activity as? DialogBuilder.BaseActivity)?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}

/*
 * Handles the confirm button of the close dialog: it updates ConnectionTracker's timestamp with
 * false, reports a decoded string for the fragment, then finishes the hosting activity.
 */
package app.news.listeners

import android.content.DialogInterface
import app.base.activity.BaseActivity
import app.common.util.CoroutineUtils
import app.keepalive.core.ConnectionTracker
import app.strings.StringDecoder

class FinishActivityClickListener(val fragment: BatteryChargeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ConnectionTracker.updateTimestamp(false)
        CoroutineUtils.report(fragment, StringDecoder.decode(byteArrayOf(), 215))
        
        // 完成Activity并执行overridePendingTransition，避免转场动画
        val activity = fragment.activity as? BaseActivity
        // If the fragment is detached or its activity is not a BaseActivity, the as? cast gives
        // null and nothing is finished.
        activity?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}

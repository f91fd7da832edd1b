/*
 * Handles a close tap by reporting AdStatus.CLOSE through the fragment's status callback, then
 * finishing the activity that hosts the fragment.
 */
package app.ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val presenter: UnlockTempFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mAdStatusChangedListener = presenter.onStatusChanged
        mAdStatusChangedListener.accept(AdStatus.CLOSE)
        UnlockTempFragment.finishHostActivity(presenter)
    }
}

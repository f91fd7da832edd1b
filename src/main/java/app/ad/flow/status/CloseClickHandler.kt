package app.ad.flow.status

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda

class CloseClickHandler(val fragment: UnlockRedPackPlusFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onFirstStatus.accept(AdStatus.CLOSE)
        UnlockRedPackPlusFragment.finishHostActivity(fragment)
    }
}

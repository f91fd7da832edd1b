package app.lottery.goldfly

import StringCipher.host.owner.OwnerHost
import StringCipher.livedata.DayUsedBinding
import android.view.ViewGroup
import android.widget.ImageView
import app.lottery.goldfly.TransitionAnimator.Bounds
import app.lottery.goldfly.TransitionAnimator.TransitionListener

class LiveDataObserver(
    val owner: OwnerHost,
    val listener: TransitionListener?,
    val imageView: ImageView,
    val startBounds: Bounds,
    val endBounds: Bounds,
    val container: ViewGroup,
    delay: Long
 ) : Function1<DayUsedBinding, Unit> {
    override fun invoke(data: DayUsedBinding) {
        data.observe(owner, FlyEventListener<Any?>(this))
    }
}

package app.marquee.anim

import android.view.View
import animation.transition.AnimatorController
import animation.transition.AnimatorSetDriver
import animation.transition.BaseAnimator2
import animation.transition.ObjectAnimatorDriver
import animation.transition.ValueAnimatorDriver
import com.mc.cpyr.lib_common.utils.anim.AnimType
import kotlin.NoWhenBranchMatchedException
import platform.ads.AdRequester

fun View.animate(
    bridge: AdRequester,
    float1: Float = 1.0f,
    float2: Float = 1.1f,
    duration: Long = 1000L
) {
    val type = AnimType.ZOOM

    // No-op callback handed to whichever driver is picked
    val callback: (Any?) -> Unit = {}

    // The driver is chosen by the position of the type in AnimType
    val driver: BaseAnimator2 = when (type.ordinal) {
        0 -> AnimatorSetDriver(bridge, callback)
        1 -> ObjectAnimatorDriver(bridge, callback)
        2 -> ValueAnimatorDriver(bridge, callback)
        3 -> AnimatorController(bridge, callback)
        else -> throw NoWhenBranchMatchedException()
    }

    driver.animate(this, duration, float1, float2, float1)
}

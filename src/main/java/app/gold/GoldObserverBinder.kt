/*
 * Serves as a one-argument function: given a LiveData, it attaches a GoldObserver bound to the
 * activity's lifecycle, and that observer updates goldView from each emitted event.
 */
package app.gold

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * 金币监听
 */
internal
class GoldObserverBinder(
    val activity: LifecycleOwner,
    val goldView: MySelfGoldView,
    percentOfLightning: Float
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(t: Any?) {
        (t as LiveData<*>).also {
            // Each invoke adds a new observer, so invoking twice on the same LiveData writes the
            // text twice per change.
            it.observe(activity, GoldObserver<Any>(this))
        }
    }
}

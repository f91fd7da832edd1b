/*
 * Watches animator events and, when an event is marked shown, writes its gold amount into the
 * binder's own-gold text view.
 */
package app.gold

import animation.transition.AnimatorEvent
import androidx.lifecycle.Observer

/**
 *  自身金币监听
 */
internal
class GoldObserver<T>(val binder: GoldObserverBinder) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast throws ClassCastException if the LiveData emits anything other than an
        // AnimatorEvent.
        val event = t as AnimatorEvent
        event.apply {
            if (this.shown)
                binder.goldView.myselfGold.text =
                    this.goldAmount.toString()
        }
    }
}

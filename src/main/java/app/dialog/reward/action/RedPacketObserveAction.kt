/*
 * Casts its argument to MutableLiveData and observes it with a RedPacketTextObserver on the
 * dialog's view lifecycle, so updates stop once that view is destroyed.
 */
package app.dialog.reward.action

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketObserveAction(val dialog: RedPacketDialog) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        return (p1 as MutableLiveData<*>)
            .observe(dialog.viewLifecycleOwner, RedPacketTextObserver(this))
    }
}

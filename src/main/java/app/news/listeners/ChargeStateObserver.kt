/*
 * onChanged ignores every value, so observing with it keeps the LiveData active without reacting
 * to it.
 */
package app.news.listeners

import androidx.lifecycle.Observer

/** The charging page's observer of [app.common.data.remote.state.ToastUtils.state]; what it does with a state is not in the first commit. */
class ChargeStateObserver(@JvmField val fragment: BatteryChargeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}

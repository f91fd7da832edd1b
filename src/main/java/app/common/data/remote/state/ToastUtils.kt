/*
 * One shared LiveData of untyped values that lives as long as the process.
 */
package app.common.data.remote.state

import androidx.lifecycle.MutableLiveData

/** The state the charging page observes (written from BatteryChargeFragment); [StateLoader] is asked for it. */
object ToastUtils {
    @JvmField val state = MutableLiveData<Any?>()
}

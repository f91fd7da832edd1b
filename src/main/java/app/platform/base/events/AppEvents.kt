/*
 * One shared live value; each post replaces the last status and observers get the newest.
 */
package app.platform.base.events

import androidx.lifecycle.MutableLiveData

/** App-wide event values (written from EmptyScreenFragment): the state of the page's ad load. */
object AppEvents {
    @JvmField
    val loadState = MutableLiveData<Any?>()
}

/*
 * Holds the clock as LiveData; observers see the millisecond time stamp that refreshTime last
 * wrote.
 */
package app.clock.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The lock-screen pages' clock model (written from EmptyScreenFragment, which binds it to its layout). */
class TimeWidget : ViewModel() {
    val time = MutableLiveData<Long>()

    /** Sets the clock to now (the charging page asks once its view is there). */
    fun refreshTime() {
        // setValue must run on the main thread.
        time.value = System.currentTimeMillis()
    }
}

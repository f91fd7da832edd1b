/*
 * Lets callers set a value from any thread. On the main looper it is set at once; elsewhere it is
 * posted and applied later on the main thread.
 */
package ui.dialog.observer

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A LiveData that may be set from any thread; off the main thread the value is posted. */
class MutableState<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}

/*
 * A LiveData whose update call picks setValue or postValue by the calling thread.
 */
package oOo00O00.o0O00o00

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that can be updated from any thread: update() sets the value on the main thread and posts it from any other. */
open class AnyThreadLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Sets the value on the main thread, posts it from any other. */
    fun update(value: T?) {
        // postValue from another thread delivers on the main thread later, and only the last of
        // several posts made before then arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

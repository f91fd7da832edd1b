package shared.observable

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A value its observers follow; [update] sets it on the main thread and posts it from any other. */
class ObservableValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

package base.observe

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** LiveData that may be updated from any thread. */
class LiveValue<T> : MutableLiveData<T>() {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

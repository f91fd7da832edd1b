package base.lifecycle

import androidx.lifecycle.MutableLiveData

/** LiveData with a first value: [post] sets it from any thread, [current] reads it. */
class LiveState<T>(initial: T) : MutableLiveData<T>(initial) {
    fun post(value: T) = postValue(value)

    fun current(): T? = value
}

package support.live

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData set from the main thread ([set]) or from any thread ([post]). */
class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun set(value: T) = setValue(value)

    fun post(value: T) = postValue(value)
}

package oOo00O00.o0O00o00

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** androidx MutableLiveData under the obfuscated name the code imports: oOooo0o reads, oOoOO000 posts. */
open class o0Oo0O0O_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oOooo0o(): T? = value

    fun oOoOO000(value: T?) = postValue(value)

    /** Sets the value on the main thread, posts it from any other (the form the gallery and photo view models call). */
    fun oOo00O00(value: T?) = update(value)

    /** Sets the value on the main thread, posts it from any other. */
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

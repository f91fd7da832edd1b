package support.observe

import androidx.lifecycle.Observer

/** A LiveData observer that takes the value as nullable, as these callers override onChanged. */
interface ValueObserver<T> : Observer<T?> {
    override fun onChanged(value: T?)
}

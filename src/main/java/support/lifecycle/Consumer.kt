package support.lifecycle

import androidx.lifecycle.Observer

/** A LiveData observer written as accept(value) (the bin preview's list consumer). */
interface Consumer<T> : Observer<T> {
    fun accept(value: T)

    override fun onChanged(value: T) = accept(value)
}

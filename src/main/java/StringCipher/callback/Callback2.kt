package StringCipher.callback

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [consume] (the app manager's sort-choice observer). */
interface Callback2<T> : Observer<T?> {
    fun consume(obj: Any?)

    override fun onChanged(value: T?) = consume(value)
}

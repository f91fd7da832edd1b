package support.callback

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onQuery] (the app manager's search-keyword observer). */
interface Callback2 : Observer<Any?> {
    fun onQuery(obj: Any?)

    override fun onChanged(value: Any?) = onQuery(value)
}

package base.callback

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onEvent] (the coin-fly animation's event listener). */
interface Callback2 : Observer<Any?> {
    fun onEvent(event: Any?)

    override fun onChanged(value: Any?) = onEvent(value)
}

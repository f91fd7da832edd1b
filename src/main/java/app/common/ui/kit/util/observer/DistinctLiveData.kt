/*
 * Drops any setValue call whose value equals the current one, so observers are not notified of
 * repeats.
 */
package app.common.ui.kit.util.observer

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T : Any?> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    override fun setValue(value: T) {
        if (value == getValue()) return
        super.setValue(value)
    }
}

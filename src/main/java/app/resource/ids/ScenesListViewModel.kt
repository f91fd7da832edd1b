/*
 * Holds the header page's state as LiveData that updateState sets and observers of state read.
 */
package app.resource.ids

import androidx.lifecycle.MutableLiveData
import app.resource.base.ui.fragment.BaseViewModel

/** The header page's state: 1 while the storage permission is missing. */
class ScenesListViewModel : BaseViewModel() {
    val state = MutableLiveData<Int>()

    fun updateState(value: Int) {
        // LiveData's setValue must be called on the main thread.
        state.value = value
    }
}

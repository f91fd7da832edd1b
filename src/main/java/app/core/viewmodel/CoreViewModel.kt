/*
 * Subclasses put their cleanup in release; onCleared calls it after super.onCleared, once the
 * owning scope is finished.
 */
package app.core.viewmodel

import androidx.lifecycle.ViewModel

/** Base view model: [release] runs when the model is cleared. */
abstract class CoreViewModel : ViewModel() {

    open fun release() {}

    override fun onCleared() {
        super.onCleared()
        release()
    }
}

/*
 * Base view model with a finish event and a reload event that binding screens observe.
 */
package app.ui.binding

import androidx.lifecycle.MutableLiveData
import app.core.viewmodel.CoreViewModel
import app.ui.event.ReloadEvent

abstract class BaseViewModel : CoreViewModel() {

    val finishEvent = MutableLiveData<Boolean>()
    val reloadEvent = MutableLiveData<ReloadEvent>()

}

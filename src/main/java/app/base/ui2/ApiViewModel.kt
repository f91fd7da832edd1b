/*
 * Runs a suspend block in viewModelScope and prints any throwable instead of letting it escape the
 * coroutine.
 */
package app.base.ui2

import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : BaseViewModel() {
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}

/*
 * Launches a block in the view model's scope and returns its Job; any Throwable from the block is
 * printed, not rethrown.
 */
package app.util

import app.ui.binding.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun <T> BaseViewModel.launchInScope(block: suspend () -> T)=viewModelScope.launch{
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

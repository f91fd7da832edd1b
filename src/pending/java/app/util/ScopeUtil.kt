package app.util

import common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import viewmodel.scope.support.ext.viewModelScope

fun <T> BaseViewModel.launchInScope(block: suspend () -> T)=viewModelScope.launch{
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}

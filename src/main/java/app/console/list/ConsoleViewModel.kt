/*
 * Holds a loading flag as LiveData that has no value until one is set, so observers see nothing
 * before that.
 */
package app.console.list

import app.base.core.ui.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ConsoleViewModel : BaseViewModel() {
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
}

/*
 * Holds splash progress values and the running job, which is cancelled when the view model is
 * cleared.
 */
package app.scenes.splash

import app.ui.binding.BaseViewModel
import kotlinx.coroutines.Job
import oOo00O00.o0O00o00.AnyThreadLiveData

class SplashViewModel : BaseViewModel() {
    val progress = AnyThreadLiveData<Float>()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}

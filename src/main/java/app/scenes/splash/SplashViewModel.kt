package app.scenes.splash

import app.ui.binding.BaseViewModel
import kotlinx.coroutines.Job
import oOo00O00.o0O00o00.o0Oo0O0O_2

class SplashViewModel : BaseViewModel() {
    val progress = o0Oo0O0O_2<Float>()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}

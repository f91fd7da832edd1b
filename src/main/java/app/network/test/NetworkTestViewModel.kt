/*
 * getTaskData launches one coroutine in viewModelScope that runs the progress step and then the
 * download step. It stops after the first step that answers false, so a false progress step means
 * no download. The job is cancelled when the view model is cleared.
 */
package app.network.test

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oOo00O00.o0O00o00.AnyThreadLiveData

/**
 * The network speed test page's model (written from its steps GetTaskDataProgressLambda and GetTaskDataLambda):
 * runs the steps in turn while each answers true; [progress] in percent, [speed] in bytes per second.
 */
class NetworkTestViewModel : ViewModel() {
    /**
     * job and downloadManager are public slots for the steps to fill; nothing in this class
     * assigns them.
     */
    var job: Job? = null
    var downloadManager: NetworkDownloadManager? = null
    val progress = AnyThreadLiveData<Float>()
    val speed = AnyThreadLiveData<Long>()

    /** The step before the download; the first commit gives it no work of its own. */
    suspend fun loadTaskData() {}

    fun getTaskData(scope: LifecycleOwner): Job = viewModelScope.launch {
        for (step in listOf(GetTaskDataProgressLambda(this@NetworkTestViewModel), GetTaskDataLambda(this@NetworkTestViewModel, scope))) {
            if (!step()) break
        }
    }
}

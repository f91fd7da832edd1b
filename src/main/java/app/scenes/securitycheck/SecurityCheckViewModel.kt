package app.scenes.securitycheck

import androidx.lifecycle.MutableLiveData
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.network.data.NetworkData
import app.ui.binding.BaseViewModel
import com.app.sceneslib.data.SecurityCheckRepository

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {

    // LiveData to track the progress of the checks (0 to 100)
    val progress = MutableLiveData<Float>()

    // LiveData to track the number of failed checks
    var attemptCount = MutableLiveData<Int>()

    // Returns the group of checks, each run as a suspending task
    fun getTaskData(): TaskGroup {
        progress.value = 0f // Initialize progress

        // Each task counts a failed check and then advances the progress, whether the check passed or failed
        val tasks = mutableListOf(
            TaskItem(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 79)) {
                val isPassed = repository.checkEncryption(NetworkData.getInstance().getConnectedWifi())
                if (!isPassed) {
                    attemptCount.value = (attemptCount.value ?: 0) + 1
                }
                progress.value = 30f
                true
            },
            TaskItem(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 135)) {
                val isPassed = repository.isConnectedToInternet(NetworkData.getInstance().getConnectedWifi())
                if (!isPassed) {
                    attemptCount.value = (attemptCount.value ?: 0) + 1
                }
                progress.value = 60f
                true
            },
            TaskItem(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 26)) {
                val isPassed = repository.checkDns(NetworkData.getInstance().getConnectedWifi())
                if (!isPassed) {
                    attemptCount.value = (attemptCount.value ?: 0) + 1
                }
                progress.value = 100f
                true
            }
        )
        return TaskGroup(
            title = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 216),
            subtitle = "",
            items = tasks
        )
    }
}

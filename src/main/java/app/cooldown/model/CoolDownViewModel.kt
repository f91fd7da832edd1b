/*
 * Holds a randomly chosen starting reading in observable progress and builds a group of three
 * delayed tasks, each lowering that reading by a fixed fraction of the start value. Each step
 * scales the value captured when getTaskData is called, so building a new group after the tasks
 * have run starts from an already lowered reading.
 */
package app.cooldown.model

import androidx.lifecycle.MutableLiveData
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.ui.binding.BaseViewModel
import kotlinx.coroutines.delay

class CoolDownViewModel : BaseViewModel() {
    val progress = MutableLiveData<Int>()

    init {
        // The start value is drawn uniformly from 24 to 48 inclusive.
        progress.value = (24..48).random()
    }

    fun getTaskData(): TaskGroup {
        // Captured once so that all three steps scale the same start value; if progress is null
        // this is 0, and every step then sets 0.
        val cpuTemp = progress.value ?: 0
        System.currentTimeMillis()

        // Each step lowers the shown value a little further from the starting one.
        val result = mutableListOf(
            TaskItem(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 248)) {
                delay(700)
                // Example: a start of 40 gives 38, then 36, then 34, because toInt truncates the
                // fraction.
                progress.value = (cpuTemp * 0.95f).toInt()
                true
            },
            TaskItem(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 4)) {
                delay(700)
                progress.value = (cpuTemp * 0.9f).toInt()
                true
            },
            TaskItem(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 174)) {
                delay(700)
                progress.value = (cpuTemp * 0.85f).toInt()
                true
            }
        );
        return TaskGroup(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 191), "", result)
    }

    companion object {
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 111)
        }
    }
}

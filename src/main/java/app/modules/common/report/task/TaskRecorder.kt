/*
 * Each task is stored as a boolean under its name prefixed with task_recorded_ in the default MMKV
 * store; record("guide") writes true under task_recorded_guide. isRecorded answers false until
 * then, and nothing here clears it. MMKV must be initialised before getInstance is first called,
 * since the singleton takes the store when it is made.
 */
package app.modules.common.report.task

import com.tencent.mmkv.MMKV

/** Records tasks done once (a page first opened, …) in the app's key-value store. */
class TaskRecorder private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    fun isRecorded(task: String): Boolean = store.decodeBool(KEY_PREFIX + task, false)

    fun record(task: String) {
        store.encode(KEY_PREFIX + task, true)
    }

    companion object {
        private const val KEY_PREFIX = "task_recorded_"
        private val shared by lazy { TaskRecorder() }

        @JvmStatic
        fun getInstance(): TaskRecorder = shared
    }
}

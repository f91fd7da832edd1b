package scenes.model

import android.app.ActivityManager
import app.crash.handler.ProcessUtils
import app.lib.scenes.CoolingResources
import app.download.model.SceneItem
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.lib.scenes.manager.scenes.SceneBase
import app.strings.StringDecoder as TextDecoder
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class OneKeySpeedScene : SceneBase() {

    override fun getIconResId(): Int = CoolingResources.ic__mobilacceleration_function

    override fun getSceneConfig(): SceneItem {
        return SceneItem(
            sceneId = 27,
            sceneName = TextDecoder.decode(byteArrayOf(), 210),
            btnCn = TextDecoder.decode(byteArrayOf(), 244),
            btnEn = TextDecoder.decode(byteArrayOf(), 245),
            title = TextDecoder.decode(byteArrayOf(), 110),
            subtitle = TextDecoder.decode(byteArrayOf(), 82),
            topLabel = StringDecoder.decode(byteArrayOf(), 116),
            eventTag = StringDecoder.decode(byteArrayOf(), 70),
            eventKey = StringDecoder.decode(byteArrayOf(), 193),
            isEnabled = true
        )
    }

    override fun createScene(): TaskGroup {
        val tasks = mutableListOf<TaskItem>()
        tasks.add(TaskItem(
            StringDecoder.decode(byteArrayOf(), 202)
        ) {
            // Reads memory info before and after stopping background processes
            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            ProcessUtils.killBackgroundProcesses()
            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            true
        })
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 235)
        ) {
            delay(700)
            true
        })
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 248)
        ) {
            delay(700)
            true
        })
        return TaskGroup(
            groupId = StringDecoder.decode(byteArrayOf(), 31),
            groupName = "",
            taskList = tasks
        )
    }

    override fun getSceneIds(): MutableList<Int> {
        val ids = super.getSceneIds()
        ids.addAll(listOf(27, 12, 26))
        return ids
    }
}

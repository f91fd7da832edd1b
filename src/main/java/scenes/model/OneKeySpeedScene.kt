/*
 * Declares a scene that supplies a display configuration, an icon, a three-step task group and the
 * scene ids it handles. Only the first task acts on the system, stopping background processes
 * between two memory reads, while the other two just wait and report success.
 */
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
        // The type 27 here is also the first id that getSceneIds appends.
        return SceneItem(
            type = 27,
            title = TextDecoder.decode(byteArrayOf(), 210),
            subtitle = TextDecoder.decode(byteArrayOf(), 244),
            key = TextDecoder.decode(byteArrayOf(), 245),
            path = TextDecoder.decode(byteArrayOf(), 110),
            source = TextDecoder.decode(byteArrayOf(), 82),
            label = StringDecoder.decode(byteArrayOf(), 116),
            description = StringDecoder.decode(byteArrayOf(), 70),
            tag = StringDecoder.decode(byteArrayOf(), 193),
            enabled = true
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
            // The task reports success whatever the process-stopping call did.
            true
        })
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 235)
        ) {
            // Suspends for 700 ms and does nothing else, so this block must run in a coroutine.
            delay(700)
            true
        })
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 248)
        ) {
            delay(700)
            true
        })
        // Tasks keep the order they were added: process stop first, then the two waits.
        return TaskGroup(
            title = StringDecoder.decode(byteArrayOf(), 31),
            subtitle = "",
            items = tasks
        )
    }

    override fun getSceneIds(): MutableList<Int> {
        val ids = super.getSceneIds()
        // Adds these ids after whatever the base class returns, leaving its entries in place.
        ids.addAll(listOf(27, 12, 26))
        return ids
    }
}
